/*
 * Binds the send-invite layout by collecting its views into a ten-slot array and passing them to
 * the superclass as typed fields. The root RelativeLayout is kept privately. No variables or
 * observed fields exist, so the binding cycle only sets and clears mDirtyFlags under the instance
 * lock. invalidateAll marks a pass pending, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public class FragmentPartnerSendInviteBindingImpl extends FragmentPartnerSendInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.from_name, 2);
        sViewsWithIds.put(R.id.from_sex, 3);
        sViewsWithIds.put(R.id.from_phone, 4);
        sViewsWithIds.put(R.id.from_city, 5);
        sViewsWithIds.put(R.id.from_deal, 6);
        sViewsWithIds.put(R.id.from_car, 7);
        sViewsWithIds.put(R.id.from_remark, 8);
        sViewsWithIds.put(R.id.tv_send_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPartnerSendInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 10 covers slot 0 plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerSendInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in constructor-parameter order, not slot order. For example, fromCar is
        // the first parameter and receives bindings[7], because R.id.from_car maps to 7, while
        // fromName receives bindings[2].
        super(bindingComponent, root, 0
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[7]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[5]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[6]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[2]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[4]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[8]
            , (com.fennoto.haima.widget.from.HaiMaFromSex) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag once it is captured, leaving the tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns it.
        setRootTag(root);
        // Called after all fields are set, so a pending pass is queued only once the views are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough; there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass does nothing beyond clearing flags, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
