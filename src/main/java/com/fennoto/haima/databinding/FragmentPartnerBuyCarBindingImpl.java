/*
 * Concrete binding for the partner buy-car layout. It finds the layout's views in one pass, gives
 * eight of them to the abstract parent as typed fields, and keeps the RelativeLayout root for
 * itself. The layout has no bound variables or observed fields, so binding work is limited to one
 * dirty bit. Construction runs from the public constructor through mapBindings to the private
 * constructor, which ends with invalidateAll to schedule the first, empty, binding pass.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoto.haima.R;

public class FragmentPartnerBuyCarBindingImpl extends FragmentPartnerBuyCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is always the root,
        // so these slots 1 to 8 plus the root give the array length of 9 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.from_name, 3);
        sViewsWithIds.put(R.id.from_phone, 4);
        sViewsWithIds.put(R.id.from_city, 5);
        sViewsWithIds.put(R.id.from_dealer, 6);
        sViewsWithIds.put(2131296864, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentPartnerBuyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by the slots
        // above. The 9 must be larger than the highest slot, 8, or that view would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPartnerBuyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Arguments follow the
        // parent constructor's parameter order, not slot order: slot 7 is passed first and slot 8
        // last. Each cast must match the view's class in the layout.
        super(bindingComponent, root, 0
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[7]
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[5]
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[6]
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[3]
                , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapBindings. setRootTag then stores this binding on
        // the root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every final field is assigned, because it marks the binding dirty and
        // requests a rebind that may later read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the field's initial all-ones value with the single bit this layout uses.
            // The lock keeps it consistent with executeBindings clearing it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag. With no binding expressions there is nothing to write to the
            // views, so they keep their inflated state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
