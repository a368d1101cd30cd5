/*
 * Concrete binding for the keep layout: it locates the views once, passes them to the parent and
 * keeps only the RelativeLayout root privately. The layout binds no data, so invalidateAll sets
 * mDirtyFlags and schedules a pass. executeBindings just clears the flag; both methods hold the
 * instance lock while touching it.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoto.haima.R;

public class FragmentServerKeepBindingImpl extends FragmentServerKeepBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys here are view ids, some given through R.id constants and some as raw numbers;
        // values are slots in the bindings array.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(2131297972, 3);
        sViewsWithIds.put(2131296994, 4);
        sViewsWithIds.put(2131297476, 5);
        sViewsWithIds.put(2131297529, 6);
        sViewsWithIds.put(R.id.rl, 7);
        sViewsWithIds.put(2131298129, 8);
        sViewsWithIds.put(R.id.t2, 9);
        sViewsWithIds.put(2131298312, 10);
        sViewsWithIds.put(2131298251, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentServerKeepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, with the root at 0; the view mapped to 10 becomes tvTotalPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentServerKeepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's field order: ivCarBg takes bindings[4] and rlTop takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Lets the root view be resolved back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending pass; any nonzero value counts as pending.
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
        // No variables, so every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
