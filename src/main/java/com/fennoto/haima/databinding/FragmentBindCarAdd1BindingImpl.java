/*
 * Finds the views of fragment_bind_car_add1 once and passes them, cast to their widget types, to
 * the parent's public fields. A static table maps each id to its slot in the array from
 * mapBindings. The root RelativeLayout is held privately because the parent has no field for it.
 * With no variables or observable fields, the invalidateAll, requestRebind and executeBindings
 * cycle only sets and clears a dirty flag.
 */
package com.fennoto.haima.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allen.library.R;

public class FragmentBindCarAdd1BindingImpl extends FragmentBindCarAdd1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the nine ids use slots 1 to 9 and the array size in the public
        // constructor is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fennoto.haima.R.id.toolbar, 1);
        // Only this entry looks its id up through the imported R class; the other entries name the
        // app's R class in full. mapBindings puts whichever view carries this id value into slot
        // 2.
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(com.fennoto.haima.R.id.rl1, 3);
        sViewsWithIds.put(com.fennoto.haima.R.id.rl_left, 4);
        sViewsWithIds.put(com.fennoto.haima.R.id.rl_right, 5);
        sViewsWithIds.put(com.fennoto.haima.R.id.v1, 6);
        sViewsWithIds.put(com.fennoto.haima.R.id.et_input, 7);
        sViewsWithIds.put(com.fennoto.haima.R.id.rl_scan, 8);
        sViewsWithIds.put(com.fennoto.haima.R.id.tv_submit, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBindCarAdd1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 10-slot array used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBindCarAdd1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, et_input, becomes etInput, and slot 2 becomes line. Slots 4 and 5 become rlLeft
        // and rlRight. The leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout marker tag, so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting flag becomes 1 and a rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id and value, including null, reports true without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so executing only resets the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
