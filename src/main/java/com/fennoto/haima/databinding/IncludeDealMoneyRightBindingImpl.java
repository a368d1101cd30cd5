/*
 * Shows a PartnerDealVM's monthNum in tvNumMonth. setViewModel, and changes to the observed field,
 * set bits in mDirtyFlags and request a rebind. executeBindings takes the bits and clears them
 * under the lock, then reads viewModel.monthNum, re-registers field slot 0 on that field and sets
 * the text. Bit 0x1 means the field changed, 0x2 means the view model was replaced and 0x4 means
 * full invalidation.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.ui.partner.deal.PartnerDealVM;

public class IncludeDealMoneyRightBindingImpl extends IncludeDealMoneyRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeDealMoneyRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null because tvNumMonth is found through its binding tag rather than by
        // id. The two slots hold the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeDealMoneyRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed field slots; slot 0 holds monthNum.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Any of the three bits makes executeBindings
                // update the text.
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
        // 3 is the id of the viewModel property; any other id is refused with false. A non-null
        // object that is not a PartnerDealVM makes the cast throw.
        if (3 == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 3 (viewModel) before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonthNum((lbj.mvvm.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonthNum(lbj.mvvm.databind.StringObservableField ViewModelMonthNum, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true asks the base class for a rebind; false
        // leaves the flags unchanged.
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
            // Copies and clears the flags in one locked step, so a change arriving during the
            // update sets new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMonthNumGet = null;
        lbj.mvvm.databind.StringObservableField viewModelMonthNum = null;
        com.fennoto.haima.ui.partner.deal.PartnerDealVM viewModel = mViewModel;

        // 0x7 covers all three bits, so setViewModel alone (0x2) still leads to monthNum being
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelMonthNum = viewModel.getMonthNum();
                }
                // Moves the listener in slot 0 to the current field. With a null view model or
                // field it registers null, so changes to an earlier field no longer mark this
                // binding dirty.
                updateRegistration(0, viewModelMonthNum);

                if (viewModelMonthNum != null) {
                    viewModelMonthNumGet = viewModelMonthNum.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or field passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumMonth, viewModelMonthNumGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.monthNum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
