/*
 * Shows the text of the view model's totalNUm field in tvNumTotal and keeps it current. Three
 * dirty bits drive the updates: setViewModel sets 0x2, a change reported by the observed totalNUm
 * field sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears those bits under
 * the lock, re-registers its observer on the current field and writes the text whenever any of
 * them is set. The local field count of 1 reserves observer slot 0 for that single field.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.ui.partner.deal.PartnerDealVM;

public class IncludeDealMoneyLeftBindingImpl extends IncludeDealMoneyLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 and 3 have entries here; slot 0, the root, and slot 1, tvNumTotal, are
        // filled without one.
        sViewsWithIds.put(2131297823, 2);
        sViewsWithIds.put(com.fennoto.haima.R.id.rl2, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public IncludeDealMoneyLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, the highest one read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeDealMoneyLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives updateRegistration exactly one observer slot, slot 0,
        // which is used for totalNUm.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvNumTotal's tag is cleared as well, since it is set by this binding rather than only
        // held by it.
        this.tvNumTotal.setTag(null);
        setRootTag(root);
        // Scheduling the first pass last ensures that tvNumTotal and the root tag are ready before
        // executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale. executeBindings tests the mask 0x7, so this bit
                // alone makes it re-read the view model and reset the text.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            // A value that is not a PartnerDealVM causes a ClassCastException here; other ids
            // return false and leave the binding unchanged.
            setViewModel((PartnerDealVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PartnerDealVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending. For example, if 0x1 is set, the result is 0x3 and
            // one pass handles both changes.
            mDirtyFlags |= 0x2L;
        }
        // Reports the viewModel property, id 3, as changed to listeners on this binding before the
        // rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false so that no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalNUm((lbj.mvvm.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalNUm(lbj.mvvm.databind.StringObservableField ViewModelTotalNUm, int fieldId) {
        // Only fieldId 0 marks totalNUm dirty; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalNUmGet = null;
        lbj.mvvm.databind.StringObservableField viewModelTotalNUm = null;
        com.fennoto.haima.ui.partner.deal.PartnerDealVM viewModel = mViewModel;

        // The mask 0x7 covers all three bits, so any one of them leads to a re-read. For example,
        // after only setViewModel, dirtyFlags is 0x2 and 0x2 & 0x7 = 2, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalNUm
                    viewModelTotalNUm = viewModel.getTotalNUm();
                }
                // This runs even when the field is null, so moving to a null view model or a null
                // field drops the listener on the old field; a new field gets the listener
                // instead.
                updateRegistration(0, viewModelTotalNUm);


                // If either the view model or its field is null, viewModelTotalNUmGet stays null.
                if (viewModelTotalNUm != null) {
                    // read viewModel.totalNUm.get()
                    viewModelTotalNUmGet = viewModelTotalNUm.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This can pass null text when the view model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumTotal, viewModelTotalNUmGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalNUm
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
