// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), not served by any registry.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Material's bottom bar with switches for its label sizing and item shifting. */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView label(View item, boolean large) {
        return item.findViewById(large ? com.google.android.material.R.id.navigation_bar_item_large_label_view
                : com.google.android.material.R.id.navigation_bar_item_small_label_view);
    }

    /** Off: the checked item's label keeps the size of the others, so nothing grows on selection. */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        if (!enable) {
            ViewGroup items = (ViewGroup) getMenuView();
            for (int i = 0; i < items.getChildCount(); i++) {
                View item = items.getChildAt(i);
                label(item, true).setTextSize(TypedValue.COMPLEX_UNIT_PX, label(item, false).getTextSize());
            }
        }
        return this;
    }

    /** On: only the checked item shows its label; off: every item does. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** Whether the items slide sideways when the checked one changes. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** Label size in sp, for checked and unchecked items alike. */
    public BottomNavigationViewEx setTextSize(float sp) {
        ViewGroup items = (ViewGroup) getMenuView();
        for (int i = 0; i < items.getChildCount(); i++) {
            label(items.getChildAt(i), false).setTextSize(sp);
            label(items.getChildAt(i), true).setTextSize(sp);
        }
        return this;
    }
}
