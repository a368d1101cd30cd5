/*
 * Concrete binding for the deal layout. It owns two included layouts, each with its own binding,
 * and forwards every lifecycle step to both. Construction maps eight slots, registers the included
 * bindings as children, and calls invalidateAll. From then on, invalidation, pending checks,
 * lifecycle owner and execution fan out from this binding to the left and right included bindings.
 * This binding has no variables, so its own dirty flag only gates when the children are executed.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoto.haima.R;

public class FragmentPartnerDealBindingImpl extends FragmentPartnerDealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 8 matches the slot count passed to mapBindings, so the include table and the view
        // array cover the same slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The first argument, 2, names the slot of the parent view holding the includes, the
        // second LinearLayout. The two included layouts' bindings land in slots 4 and 5, in the
        // same order as the layout ids.
        sIncludes.setIncludes(2
                , new String[]{"include_deal_money_left", "include_deal_money_right"}
                , new int[]{4, 5}
                , new int[]{R.layout.include_deal_money_left, R.layout.include_deal_money_right});
        // Views with ids take slots 3, 6 and 7. Slots 0 to 2 are the root and the two
        // LinearLayouts, and slots 4 and 5 hold the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_deal, 3);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout firstLinearLayout;
    @NonNull
    private final android.widget.LinearLayout secondLinearLayout;
    // included layouts
    @NonNull
    private final com.fennoto.haima.databinding.IncludeDealMoneyLeftBinding includeDealMoneyLeft;
    @NonNull
    private final com.fennoto.haima.databinding.IncludeDealMoneyRightBinding includeDealMoneyRight;

    public FragmentPartnerDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns views and, for the include slots, binding objects in one 8-entry
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPartnerDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the three id-bearing views go to the parent. The layouts in slots 0 to 2 and the
        // included bindings stay private here.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags on the two LinearLayouts as well as the root once mapping is done.
        this.firstLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout = (android.widget.LinearLayout) bindings[2];
        this.secondLinearLayout.setTag(null);
        // Slots 4 and 5 hold bindings, not views, because sIncludes registered them as included
        // layouts.
        this.includeDealMoneyLeft = (com.fennoto.haima.databinding.IncludeDealMoneyLeftBinding) bindings[4];
        // Makes this binding the parent of the included one, so its rebinding runs through this
        // binding.
        setContainedBinding(this.includeDealMoneyLeft);
        this.includeDealMoneyRight = (com.fennoto.haima.databinding.IncludeDealMoneyRightBinding) bindings[5];
        setContainedBinding(this.includeDealMoneyRight);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's own bit before invalidating the children, so a rebind requested
            // now covers both levels.
            mDirtyFlags = 0x1L;
        }
        // Each included binding is invalidated too, or its views would not be refreshed with this
        // one.
        includeDealMoneyLeft.invalidateAll();
        includeDealMoneyRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding is dirty, checked in that order.
        if (includeDealMoneyLeft.hasPendingBindings()) {
            return true;
        }
        if (includeDealMoneyRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so they observe the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        includeDealMoneyLeft.setLifecycleOwner(lifecycleOwner);
        includeDealMoneyRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so only the included bindings can signal their own changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag first, then runs each included binding's pending work. Left always
            // runs before right.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDealMoneyLeft);
        executeBindingsOn(includeDealMoneyRight);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
