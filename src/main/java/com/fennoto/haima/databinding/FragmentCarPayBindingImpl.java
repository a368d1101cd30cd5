/*
 * Builds the concrete binding for fragment_car_pay. At construction it walks the inflated tree
 * once, collects the root and eleven id-keyed views into a twelve-slot array, and passes the slots
 * to FragmentCarPayBinding's fields. The static sViewsWithIds map decides which slot each view id
 * fills, and the private constructor reads those slots back by index, so the two must change
 * together. No variables or observed fields are bound, so a rebind only clears the dirty flag.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lbj.mvvm.R;

public class FragmentCarPayBindingImpl extends FragmentCarPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Keys are view resource ids and values are indexes into the bindings array; slot 0 is
        // reserved for the root. For example rl_bg maps to slot 3, which the constructor casts to
        // RelativeLayout and passes as rlBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297795, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(com.fennoto.haima.R.id.rl_bg, 3);
        sViewsWithIds.put(com.fennoto.haima.R.id.t1, 4);
        sViewsWithIds.put(2131298096, 5);
        sViewsWithIds.put(com.fennoto.haima.R.id.t2, 6);
        sViewsWithIds.put(2131297221, 7);
        sViewsWithIds.put(2131297087, 8);
        sViewsWithIds.put(2131297142, 9);
        sViewsWithIds.put(2131296985, 10);
        sViewsWithIds.put(2131298251, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCarPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the eleven mapped slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCarPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the layout root. Clearing its tag removes the marker used to find it during
        // mapping, and setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings report work;
                // executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction, via the field's initial value and then invalidateAll,
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change can trigger a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the same lock that invalidateAll uses; this layout sets
            // no view property during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
