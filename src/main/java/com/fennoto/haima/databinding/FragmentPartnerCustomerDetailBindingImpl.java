/*
 * Concrete binding for the customer detail layout, with a LinearLayout root. It resolves nine
 * named views through a slot map and passes them to the abstract parent in that class's parameter
 * order. There are no variables or observed fields, so the dirty flag is the only state.
 * invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoto.haima.R;

public class FragmentPartnerCustomerDetailBindingImpl extends FragmentPartnerCustomerDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 9 plus root slot 0 give the array length of 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_schedule, 1);
        sViewsWithIds.put(R.id.from_name, 2);
        sViewsWithIds.put(R.id.from_sex, 3);
        sViewsWithIds.put(R.id.from_phone, 4);
        sViewsWithIds.put(R.id.from_city, 5);
        sViewsWithIds.put(R.id.from_car1, 6);
        sViewsWithIds.put(R.id.from_remark, 7);
        sViewsWithIds.put(R.id.from_time, 8);
        sViewsWithIds.put(R.id.from_dealer, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentPartnerCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array in one walk of the tree. A slot whose id is not in
        // the layout would stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPartnerCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to the parent's alphabetical parameters. For example, slot 6
        // goes first as fromCar1, slot 9 third as fromDealer, and slot 1, the LinearLayout, last
        // as llSchedule.
        super(bindingComponent, root, 0
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[6]
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[5]
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[9]
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[2]
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[4]
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[7]
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[3]
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings is done with it. setRootTag then links the root
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the rebind it requests can see them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout. The lock pairs this write with the read in
            // hasPendingBindings and the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means an invalidation has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing either, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole binding pass, as no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
