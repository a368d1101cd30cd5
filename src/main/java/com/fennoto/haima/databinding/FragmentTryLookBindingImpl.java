/*
 * Binds a layout with a LinearLayout root to thirteen views of FragmentTryLookBinding: an
 * ImageView, two ScaleRatingBars, a RelativeLayout, two RecyclerViews and seven TextViews. A
 * shared static table maps each id to a slot. The public constructor has mapBindings fill a
 * 14-element array, and the private constructor casts every slot and passes the views up in slot
 * order. Since no expressions are bound, invalidateAll and executeBindings just set and clear the
 * dirty flag.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public class FragmentTryLookBindingImpl extends FragmentTryLookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_car_bg, 1);
        // The two rating bars occupy adjacent slots 2 and 3 and are both cast to ScaleRatingBar.
        // Their order decides which superclass field each one fills.
        sViewsWithIds.put(R.id.ratingBar1, 2);
        sViewsWithIds.put(R.id.ratingBar2, 3);
        sViewsWithIds.put(R.id.rl_address_hide, 4);
        sViewsWithIds.put(R.id.rv_image, 5);
        sViewsWithIds.put(R.id.rv_label, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_car_name, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.tv_store_address, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        // The last id, R.id.tv_try_method, takes slot 13, which is the highest index the array
        // must hold.
        sViewsWithIds.put(R.id.tv_try_method, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTryLookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is root slot 0 plus thirteen mapped ids. Each new id added to the table needs this
        // count raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTryLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order mirrors the slot order 1 to 13. Because both RecyclerViews and all
        // seven TextViews share a type, a reordered slot would still compile but would bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[2]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind once construction is complete.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so every id and value is dropped and true comes back regardless.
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
            // With nothing to bind, this pass only resets the flag so that hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
