/*
 * Concrete binding for the server detail layout: it walks the inflated hierarchy once, hands the
 * located views to the parent constructor and keeps the root and an inner LinearLayout privately.
 * The layout declares no variables or observed fields, so the dirty-flag cycle only records that a
 * rebind was asked for. executeBindings then clears that record without writing to any view.
 * invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags under the
 * instance lock.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServerDetailBindingImpl extends FragmentServerDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array; slots 0 and 1 have no entry because
        // they are not found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296960, 2);
        sViewsWithIds.put(2131297844, 3);
        sViewsWithIds.put(2131297846, 4);
        sViewsWithIds.put(2131297843, 5);
        sViewsWithIds.put(2131297842, 6);
        sViewsWithIds.put(2131297892, 7);
        sViewsWithIds.put(2131297893, 8);
        sViewsWithIds.put(2131297894, 9);
        sViewsWithIds.put(2131297878, 10);
        sViewsWithIds.put(2131297875, 11);
        sViewsWithIds.put(2131297877, 12);
        sViewsWithIds.put(2131297879, 13);
        sViewsWithIds.put(2131297887, 14);
        sViewsWithIds.put(2131297885, 15);
        sViewsWithIds.put(2131297856, 16);
        sViewsWithIds.put(2131297855, 17);
        sViewsWithIds.put(2131297863, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentServerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, covering slots 0 to 18; the view whose id maps to 2 ends up in
        // bindings[2] and then in ivCarImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentServerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so tvCarDistance takes
        // bindings[6] while tvCarName takes bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[17]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[16]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[18]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[11]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[12]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[10]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[13]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[15]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[14]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[7]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[8]
            , (com.fennoto.haima.ui.service.detail.ServerDetailItemView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup by that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only asks for executeBindings to run later instead of running it during this call.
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
        // With no variables in the layout nothing is stored, and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the zero field count passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
