/*
 * Concrete binding for the evaluate layout: it locates the views of the hierarchy once, passes
 * them to the parent and keeps the RelativeLayout root and an inner LinearLayout privately.
 * Nothing is bound from data, so invalidateAll marks a pass as pending and requestRebind schedules
 * it. executeBindings then only clears mDirtyFlags; all three steps touch the flag under the
 * instance lock.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServerEvaluateBindingImpl extends FragmentServerEvaluateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slots 0 and 1 are not found by id.
        sViewsWithIds.put(2131298249, 2);
        sViewsWithIds.put(2131298247, 3);
        sViewsWithIds.put(2131297466, 4);
        sViewsWithIds.put(2131297625, 5);
        sViewsWithIds.put(2131296814, 6);
        sViewsWithIds.put(2131298129, 7);
        sViewsWithIds.put(2131297476, 8);
        sViewsWithIds.put(2131298251, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentServerEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9; for example the view mapped to 6 becomes etInput and the one mapped
        // to 9 becomes tvSubmit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentServerEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's fields, so ratingBar takes bindings[4] although it is the
        // second view argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find this view so it no longer marks a binding slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the root view resolve back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to store, so every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
