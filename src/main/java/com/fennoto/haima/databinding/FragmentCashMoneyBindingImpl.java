/*
 * Locates the sixteen id-carrying views of a layout whose root is a RelativeLayout and hands them
 * to FragmentCashMoneyBinding's fields. The layout has no variables or expressions. Construction
 * maps the views into a seventeen-slot array, casts each slot into the superclass constructor, and
 * then calls invalidateAll. The executeBindings run that invalidateAll schedules only clears the
 * dirty flags.
 */
package com.fennoto.haima.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lbj.mvvm.R;

public class FragmentCashMoneyBindingImpl extends FragmentCashMoneyBinding {

    @Nullable        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * Keys are view ids and values are slots in the mapped array. Slot 0 belongs to the root, so
     * R.id.et_money, stored at 11, becomes bindings[11].
     */
    @Nullable        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.toolbar, 1);

        sViewsWithIds.put(R.id.line1, 2);

        sViewsWithIds.put(R.id.ll_wx, 3);

        sViewsWithIds.put(R.id.iv_select_wx, 4);

        sViewsWithIds.put(com.fennoto.haima.R.id.line3, 5);

        sViewsWithIds.put(R.id.ll_ali, 6);

        sViewsWithIds.put(R.id.iv_select_ali, 7);

        sViewsWithIds.put(R.id.line2, 8);

        sViewsWithIds.put(com.fennoto.haima.R.id.t2, 9);

        sViewsWithIds.put(com.fennoto.haima.R.id.tv3, 10);

        sViewsWithIds.put(R.id.et_money, 11);

        sViewsWithIds.put(R.id.tv_all, 12);

        sViewsWithIds.put(com.fennoto.haima.R.id.line4, 13);

        sViewsWithIds.put(com.fennoto.haima.R.id.ll, 14);

        sViewsWithIds.put(R.id.tv_have_money, 15);

        sViewsWithIds.put(R.id.tv_submit, 16);

    }

    // views
    @NonNull
            private final android.widget.RelativeLayout mboundView0;

    // holder for pending notifications.
    private long mDirtyFlags = -1L;

    public FragmentCashMoneyBindingImpl(@Nullable
                                                androidx.databinding.DataBindingComponent bindingComponent, @Nullable
                                                android.view.View root) {

        // 17 is the root plus the sixteen id entries, one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));

    }

    private FragmentCashMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are tracked. Arguments follow the superclass order, so bindings[11]
        // (et_money) comes first, the toolbar from slot 1 sits near the end, and bindings[16]
        // (tv_submit) comes last.
        super(bindingComponent, root, 0

                , (android.widget.EditText) bindings[11], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[4], (android.view.View) bindings[2], (android.view.View) bindings[8], (android.view.View) bindings[5], (android.view.View) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[9], (android.view.View) bindings[1], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16]

        );

        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];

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


        // With a field count of 0, no observable field is registered, so there is never a change
        // to handle.
        return false;

    }


    @Override

    protected void executeBindings() {

        synchronized (this) {

            // Clearing the flags is the whole rebind, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;

        }

    }

}
