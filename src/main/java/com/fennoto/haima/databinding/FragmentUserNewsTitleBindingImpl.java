/*
 * Supplies the concrete binding for fragment_user_news_title. The public constructor lets
 * mapBindings fill a 22-slot array from the root view. The private constructor passes slots 2 to
 * 21 to the base class and keeps the two linear layouts in slots 0 and 1. Nothing here binds a
 * variable or observable, so executeBindings only clears the single pending flag that
 * invalidateAll sets, and hasPendingBindings reports whether that flag is still up.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUserNewsTitleBindingImpl extends FragmentUserNewsTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots come in groups of five, in this order: row layout, image, title, number text,
        // right image. For example, slot 2 is a row layout, 3 is iv_img1, 4 is tv_title1, 5 is a
        // number text and 6 is right; the next group starts at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297569, 2);
        sViewsWithIds.put(com.fennoto.haima.R.id.iv_img1, 3);
        sViewsWithIds.put(com.fennoto.haima.R.id.tv_title1, 4);
        sViewsWithIds.put(2131298130, 5);
        sViewsWithIds.put(com.fennoto.haima.R.id.right, 6);
        sViewsWithIds.put(2131297567, 7);
        sViewsWithIds.put(com.fennoto.haima.R.id.iv_img2, 8);
        sViewsWithIds.put(com.fennoto.haima.R.id.tv_title2, 9);
        sViewsWithIds.put(2131298131, 10);
        sViewsWithIds.put(com.fennoto.haima.R.id.right2, 11);
        sViewsWithIds.put(2131297568, 12);
        sViewsWithIds.put(com.fennoto.haima.R.id.iv_img3, 13);
        sViewsWithIds.put(com.fennoto.haima.R.id.tv_title3, 14);
        sViewsWithIds.put(2131298132, 15);
        sViewsWithIds.put(com.fennoto.haima.R.id.right3, 16);
        sViewsWithIds.put(2131297570, 17);
        sViewsWithIds.put(com.fennoto.haima.R.id.iv_img4, 18);
        sViewsWithIds.put(com.fennoto.haima.R.id.tv_title4, 19);
        sViewsWithIds.put(2131298133, 20);
        sViewsWithIds.put(com.fennoto.haima.R.id.right4, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout outerLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    public FragmentUserNewsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot read below, which is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentUserNewsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Row layouts map to groups by slot, not by field order: rlMsgService is slot 2 beside
        // iv_img1, rlMsgActive is slot 7 beside iv_img2, rlMsgActivity is slot 12 beside iv_img3
        // and rlMsgSystem is slot 17 beside iv_img4. Likewise, tvNum1 is slot 5 in the first
        // group.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        this.outerLayout = (android.widget.LinearLayout) bindings[0];
        // Both kept layouts have their tags cleared after mapping; the root tag is then set
        // separately so the binding stays reachable from the root view.
        this.outerLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough because 0x1 is the only flag in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that invalidateAll and executeBindings also take, so their
            // writes are visible here.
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
            // No view is touched; clearing the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
