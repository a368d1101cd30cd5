/*
 * Concrete binding for the club search layout: its public constructor walks the inflated view tree
 * once, casts each found view into the fields of FragmentClubSearchBinding and then marks itself
 * dirty. The layout has no variables or observed fields, so the rebind cycle only moves
 * mDirtyFlags between set and clear. invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.fennoto.haima.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.SearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentClubSearchBindingImpl extends FragmentClubSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot it takes in the array that mapBindings fills; slot 0 holds
        // the root, so R.id.search_view lands in bindings[1] and ends up in the searchView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.vp2Pager, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;

    public FragmentClubSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size, one slot for the root plus one for each of the three ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentClubSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , (SearchView) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root view so
        // that later lookups from that view return this object.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so setting it is enough to make hasPendingBindings true
                // until the scheduled rebind runs executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end
    */
}
