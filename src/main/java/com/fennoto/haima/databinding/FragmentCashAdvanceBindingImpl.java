/*
 * Finds the nine id-carrying views of a layout whose root is a RelativeLayout and hands them to
 * FragmentCashAdvanceBinding's fields. The layout has no variables or expressions. The public
 * constructor maps the view tree into a ten-slot array. The private constructor casts each slot
 * into the superclass and then calls invalidateAll. invalidateAll sets a dirty bit and asks for a
 * rebind, and the later executeBindings only clears that bit.
 */
package com.fennoto.haima.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoto.haima.R;

public class FragmentCashAdvanceBindingImpl extends FragmentCashAdvanceBinding {

    @Nullable        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so R.id.tv_submit, for example, lands in bindings[9].
     */
    @Nullable        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.toolbar, 1);

        sViewsWithIds.put(R.id.rl1, 2);

        sViewsWithIds.put(R.id.iv1, 3);

        sViewsWithIds.put(R.id.tvPhone, 4);

        sViewsWithIds.put(R.id.tv_money, 5);

        sViewsWithIds.put(R.id.tv_action_list, 6);

        sViewsWithIds.put(R.id.tv_rule_title, 7);

        sViewsWithIds.put(R.id.tv_rule_content, 8);

        sViewsWithIds.put(R.id.tv_submit, 9);

    }

    // views
    @NonNull
            private final android.widget.RelativeLayout mboundView0;

    // holder for pending notifications.
    private long mDirtyFlags = -1L;

    public FragmentCashAdvanceBindingImpl(@Nullable
                                                  androidx.databinding.DataBindingComponent bindingComponent, @Nullable
                                                  android.view.View root) {

        // The count 10 is the root plus the nine ids in sViewsWithIds. It must be at least one
        // more than the largest slot index in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }

    private FragmentCashAdvanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass parameter
        // order, not slot order: bindings[3] (iv1) is passed first and bindings[9] (tv_submit)
        // last.
        super(bindingComponent, root, 0

                , (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[2], (android.view.View) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9]

        );

        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];

        this.mboundView0.setTag(null);

        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        // Schedules the first rebind. Until executeBindings runs, hasPendingBindings reports true.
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

            // Nothing is bound from data here, so a rebind only resets the flags to zero. After
            // that, hasPendingBindings returns false.
            mDirtyFlags = 0;

        }

    }

}
