/*
 * Supplies the concrete FragmentTopicDetailBinding for a layout with a LinearLayout root and
 * twenty-one id'd views. A static SparseIntArray maps each view id to a fixed slot. The public
 * constructor asks mapBindings to fill a 22-element array from the view tree, and the private
 * constructor casts each slot and passes it to the superclass in slot order. After that, the
 * binding keeps only a dirty flag, which invalidateAll sets and executeBindings clears, since the
 * layout binds no expressions.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public class FragmentTopicDetailBindingImpl extends FragmentTopicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 21 in the same order as the superclass constructor parameters, so
        // slot n feeds the nth view argument.
        sViewsWithIds.put(R.id.civ_img_1, 1);
        sViewsWithIds.put(R.id.civ_img_2, 2);
        sViewsWithIds.put(R.id.civ_img_3, 3);
        sViewsWithIds.put(R.id.club_root, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.iv_send_topic, 6);
        sViewsWithIds.put(R.id.ll_civ, 7);
        sViewsWithIds.put(R.id.rl_back, 8);
        sViewsWithIds.put(R.id.rl_more_person, 9);
        sViewsWithIds.put(R.id.topic_root, 10);
        sViewsWithIds.put(R.id.tv_club_desc, 11);
        sViewsWithIds.put(R.id.tv_club_detail, 12);
        sViewsWithIds.put(R.id.tv_club_number, 13);
        sViewsWithIds.put(R.id.tv_club_status, 14);
        sViewsWithIds.put(R.id.tv_club_title, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_topic_desc, 17);
        sViewsWithIds.put(R.id.tv_topic_detail, 18);
        sViewsWithIds.put(R.id.tv_topic_status, 19);
        sViewsWithIds.put(R.id.tv_topic_title, 20);
        // Worked case: R.id.vp2_pager takes slot 21, mapBindings stores that view in bindings[21],
        // and the constructor casts it to ViewPager2 as the final argument.
        sViewsWithIds.put(R.id.vp2_pager, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot 0 plus 21 mapped ids. A smaller count would leave no room for the
        // highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type in the layout, for example CircleImageView for slots 1 to
        // 3. A mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.allen.library.CircleImageView) bindings[1]
            , (com.allen.library.CircleImageView) bindings[2]
            , (com.allen.library.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields are assigned, so the first scheduled pass runs against a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, because there are no variables or observables
                // to track separately.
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
            // Clearing under the same lock used by invalidateAll and hasPendingBindings keeps the
            // flag consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
