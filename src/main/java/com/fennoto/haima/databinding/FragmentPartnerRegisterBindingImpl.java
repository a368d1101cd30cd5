/*
 * Binds the fragment_partner_register form. Four HaiMaFrom views are mapped from the ids
 * from_city, from_name, from_phone and from_work. An ll_agree LinearLayout and three TextViews
 * (tv_agree, tv_show, tv_submit) complete the form. The static table gives these eight ids slots 1
 * to 8 in name order, and the private constructor casts each slot and passes them upward in the
 * same order. The root LinearLayout is slot 0. No variables are bound, so rebinding only clears a
 * dirty flag.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public class FragmentPartnerRegisterBindingImpl extends FragmentPartnerRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight ids numbered 1 to 8; each number must equal the index used for the matching cast
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.from_city, 1);
        sViewsWithIds.put(R.id.from_name, 2);
        sViewsWithIds.put(R.id.from_phone, 3);
        sViewsWithIds.put(R.id.from_work, 4);
        sViewsWithIds.put(R.id.ll_agree, 5);
        sViewsWithIds.put(R.id.tv_agree, 6);
        sViewsWithIds.put(R.id.tv_show, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPartnerRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 must hold HaiMaFrom instances, slot 5 a LinearLayout and slots 6 to 8
        // TextViews; any other class in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[1]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[2]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[3]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the root tag is set, leaving the flag at 1 until the scheduled pass runs.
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
            // Any non-zero flag counts as pending; here it is only ever 1, or all bits set before
            // the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id while ignoring the value, since no variables belong to this
        // binding.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pass; the form views keep whatever values the fragment code
            // has set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
