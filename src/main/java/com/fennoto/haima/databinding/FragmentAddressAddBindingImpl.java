/*
 * Finds the views of fragment_address_add once and hands them to the parent's public fields. The
 * static table tells mapBindings which array slot each id-bearing view fills, and the private
 * constructor casts those slots to their widget types. No variables or observable fields are
 * bound, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears a flag.
 */
package com.fennoto.haima.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public class FragmentAddressAddBindingImpl extends FragmentAddressAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids use slots 1 to 8. The array size in the public
        // constructor, 9, must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.from_name, 2);
        sViewsWithIds.put(R.id.from_phone, 3);
        sViewsWithIds.put(R.id.from_city, 4);
        sViewsWithIds.put(R.id.from_address, 5);
        sViewsWithIds.put(R.id.rl_default, 6);
        sViewsWithIds.put(R.id.switch_view, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
    }

    public FragmentAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, from_address, becomes fromAddress, and slot 0, the root, becomes rlRoot. The
        // leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[5]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[4]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[2]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Switch) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The root's tag served only as a layout marker for mapping. It is cleared before
        // setRootTag stores this binding on the root.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting flag drops to 1 and a rebind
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
        // Nothing is stored: any id, with any value including null, reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
