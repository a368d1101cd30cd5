/*
 * Locates the views of fragment_authentication once and passes them, cast to their widget types,
 * to the parent's public fields. The static id table fixes which slot of the mapBindings array
 * each view lands in. The root RelativeLayout is kept privately because the parent has no field
 * for it. No variables or observable fields exist, so invalidateAll, requestRebind and
 * executeBindings only set and clear a dirty flag.
 */
package com.fennoto.haima.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the thirteen ids fill slots 1 to 13. The array size
        // passed to mapBindings is therefore 14; adding an id means raising both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_hide, 2);
        sViewsWithIds.put(R.id.tv_hide_content, 3);
        sViewsWithIds.put(R.id.from_realName, 4);
        sViewsWithIds.put(R.id.from_user_code, 5);
        sViewsWithIds.put(R.id.from_bank_code, 6);
        sViewsWithIds.put(R.id.from_bank, 7);
        sViewsWithIds.put(R.id.from_bank_name, 8);
        sViewsWithIds.put(R.id.from_city, 9);
        sViewsWithIds.put(R.id.iv_image1, 10);
        sViewsWithIds.put(R.id.iv_image2, 11);
        sViewsWithIds.put(R.id.iv_image3, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    /**
     * The root is held here only so its layout tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills the 14-slot array consumed by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, from_bank, becomes fromBank, and slot 6, from_bank_code, becomes fromBankCode.
        // Slots 10 to 12 map to ivImage1 to ivImage3 in order. The leading 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[7]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[6]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[8]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[9]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[4]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout marker tag from the root, so setRootTag can then store this binding on
        // it for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting flag becomes 1 and a rebind
        // is requested.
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
            // Any nonzero flag means a scheduled or forced rebind has not yet run executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id and value, including null, yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock; with no expressions, no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
