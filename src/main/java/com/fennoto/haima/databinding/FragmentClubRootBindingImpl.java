/*
 * Finds three id-carrying views of a layout whose root is a LinearLayout and hands them to
 * FragmentClubRootBinding's fields. The layout has no variables or expressions. The public
 * constructor maps the views into a four-slot array, the private one casts each slot into the
 * superclass, and then invalidateAll schedules a rebind that only clears the dirty flags.
 */
package com.fennoto.haima.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoto.haima.R;

public class FragmentClubRootBindingImpl extends FragmentClubRootBinding {

    @Nullable        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * Keys are view ids and values are array slots, with slot 0 reserved for the root. For
     * example, R.id.vp2Pager is stored at 3 and arrives as bindings[3].
     */
    @Nullable        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.indicator, 1);

        sViewsWithIds.put(R.id.rlSearch, 2);

        sViewsWithIds.put(R.id.vp2Pager, 3);

    }

    // views
    @NonNull
            private final android.widget.LinearLayout mboundView0;

    // holder for pending notifications.
    private long mDirtyFlags = -1L;

    public FragmentClubRootBindingImpl(@Nullable
                                               androidx.databinding.DataBindingComponent bindingComponent, @Nullable
                                               android.view.View root) {

        // 4 is the root plus the three ids, one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private FragmentClubRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are tracked. Here slot order matches the parameter order:
        // indicator, rlSearch, then vp2Pager.
        super(bindingComponent, root, 0

                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1], (android.widget.RelativeLayout) bindings[2], (androidx.viewpager2.widget.ViewPager2) bindings[3]

        );

        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        setRootTag(root);

        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x1L;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }


    @Override

    public boolean setVariable(int variableId, @Nullable
            Object variable) {

        // Any variable id is accepted, its value is ignored, and true is reported.
        boolean variableSet = true;

        return variableSet;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        return false;

    }


    @Override

    protected void executeBindings() {

        synchronized (this) {

            // With nothing to evaluate, a rebind just resets the flags. After that,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;

        }

    }

}
