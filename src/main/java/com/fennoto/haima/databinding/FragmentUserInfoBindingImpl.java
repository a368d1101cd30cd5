/*
 * Connects the user-info fragment's views to FragmentUserInfoBinding. The public constructor has
 * mapBindings gather the views into a 14-slot array. The private constructor passes slots 2 to 13
 * to the base class and keeps slots 0 and 1 for itself. executeBindings reads no variable and
 * updates no view. The dirty-flag methods therefore only track one pending-rebind bit:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs each key with its slot in the bindings array. The values run from 2 to 13, and
        // with slots 0 and 1 they fill the 14 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297795, 2);
        sViewsWithIds.put(2131297116, 3);
        sViewsWithIds.put(2131298193, 4);
        sViewsWithIds.put(2131296719, 5);
        sViewsWithIds.put(2131296871, 6);
        sViewsWithIds.put(2131296870, 7);
        sViewsWithIds.put(2131296869, 8);
        sViewsWithIds.put(2131296863, 9);
        sViewsWithIds.put(2131296866, 10);
        sViewsWithIds.put(2131296876, 11);
        sViewsWithIds.put(2131296872, 12);
        sViewsWithIds.put(2131296859, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 sizes the array, and the highest slot read below is 13, so this count must
        // grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives zero observed local fields and the views in its own
        // parameter order, which is not slot order: the first view argument is slot 5 and the last
        // is slot 4.
        super(bindingComponent, root, 0
            , (com.allen.library.CircleImageView) bindings[5]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[13]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[9]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[10]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[8]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[7]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[6]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[12]
            , (com.fennoto.haima.widget.from.HaiMaFrom) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each of the two layouts kept here has its tag set to null after mapping; the root then
        // gets its tag from setRootTag.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the first executeBindings
        // pass is scheduled only once the binding is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0x1 is the only flag this class
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as the writers, so a flag set on another thread is
            // seen.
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
            // Clearing the flag is the whole pass: no view changes, and afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
