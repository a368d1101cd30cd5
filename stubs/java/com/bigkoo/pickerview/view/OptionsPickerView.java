// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Up to three columns of options (each shown by its toString), the chosen one in the centre text
 * colour. Tapping an option selects it and reports the change; with linked data the second
 * column follows the first. New data or selections given while the dialog is open show at once.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1;
    private List<List<T>> linkedOptions2;
    private List<T> options2;
    private List<T> options3;
    private final int[] selected = new int[3];
    private LinearLayout columns;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    /** Linked data: the second column shows options2.get(index chosen in the first). */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        linkedOptions2 = options2;
        this.options2 = null;
        options3 = null;
        refresh();
    }

    /** Independent columns; a null list is not shown. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        this.options1 = options1;
        linkedOptions2 = null;
        this.options2 = options2;
        this.options3 = options3;
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh();
    }

    private List<T> column(int index) {
        if (index == 0) return options1;
        if (index == 2) return options3;
        if (linkedOptions2 == null) return options2;
        return selected[0] < linkedOptions2.size() ? linkedOptions2.get(selected[0]) : null;
    }

    @Override
    protected View createContent(Context context) {
        columns = new LinearLayout(context);
        refresh();
        return columns;
    }

    private void refresh() {
        if (columns == null) return;
        Context context = columns.getContext();
        columns.removeAllViews();
        for (int c = 0; c < 3; c++) {
            List<T> items = column(c);
            if (items == null) continue;
            selected[c] = Math.max(0, Math.min(selected[c], items.size() - 1));
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < items.size(); i++) {
                TextView item = new TextView(context);
                // Each item is shown by String.valueOf(item), so an item that implements
                // IPickerViewData still shows its toString in this stub; the library shows such an
                // item by its getPickerViewText.
                item.setText(String.valueOf(items.get(i)));
                item.setGravity(Gravity.CENTER);
                item.setTextSize(16);
                item.setPadding(dp(4), dp(8), dp(4), dp(8));
                item.setTextColor(i == selected[c] ? options.textColorCenter : Color.GRAY);
                int column = c, index = i;
                item.setOnClickListener(v -> select(column, index));
                list.addView(item);
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(list);
            columns.addView(scroll, new LinearLayout.LayoutParams(0, dp(220), 1f));
        }
    }

    private void select(int column, int index) {
        selected[column] = index;
        if (column == 0 && linkedOptions2 != null) selected[1] = 0;
        refresh();
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
        }
    }

    @Override
    protected void returnData(View submit) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], submit);
        }
    }
}
