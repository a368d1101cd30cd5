/*
 * Binds the fragment_user layout, whose root is a RelativeLayout. The constructor has mapBindings
 * collect the root and 40 identified views into one array, then casts each slot and passes them,
 * in order, to the abstract parent that exposes them as fields. No variables or observable fields
 * are bound, so the only state is mDirtyFlags. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 40. The slot numbers must follow the parent's
     * constructor parameter order, because the private constructor casts bindings[1] to
     * bindings[40] in that same sequence. The root has no entry and takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_activity, 1);
        sViewsWithIds.put(R.id.action_bind_car, 2);
        sViewsWithIds.put(R.id.action_common, 3);
        sViewsWithIds.put(R.id.action_dynamic, 4);
        sViewsWithIds.put(R.id.action_love, 5);
        sViewsWithIds.put(R.id.action_online, 6);
        sViewsWithIds.put(R.id.action_order_car, 7);
        sViewsWithIds.put(R.id.action_order_score, 8);
        sViewsWithIds.put(R.id.action_order_service, 9);
        sViewsWithIds.put(R.id.action_order_try, 10);
        sViewsWithIds.put(R.id.action_real, 11);
        sViewsWithIds.put(R.id.action_setting, 12);
        sViewsWithIds.put(R.id.civ_user, 13);
        sViewsWithIds.put(R.id.iv_bind_car_bg, 14);
        sViewsWithIds.put(R.id.ivLottery, 15);
        sViewsWithIds.put(R.id.iv_user_edit, 16);
        sViewsWithIds.put(R.id.iv_user_level, 17);
        sViewsWithIds.put(R.id.ll_user_card, 18);
        sViewsWithIds.put(R.id.ll_user_fans, 19);
        sViewsWithIds.put(R.id.ll_user_follow, 20);
        sViewsWithIds.put(R.id.ll_user_point, 21);
        sViewsWithIds.put(R.id.ll_user_score, 22);
        sViewsWithIds.put(R.id.red_card, 23);
        sViewsWithIds.put(R.id.refresh_layout, 24);
        sViewsWithIds.put(R.id.rl_bind_car, 25);
        sViewsWithIds.put(R.id.rl_bind_car_info, 26);
        sViewsWithIds.put(R.id.rlScroll, 27);
        sViewsWithIds.put(R.id.rl_sign, 28);
        sViewsWithIds.put(R.id.tv_action_online, 29);
        sViewsWithIds.put(R.id.tv_bind_car_name, 30);
        sViewsWithIds.put(R.id.tv_bind_car_plate, 31);
        sViewsWithIds.put(R.id.tv_bind_car_time, 32);
        sViewsWithIds.put(R.id.tv_title, 33);
        sViewsWithIds.put(R.id.tv_user_card, 34);
        sViewsWithIds.put(R.id.tv_user_fans, 35);
        sViewsWithIds.put(R.id.tv_user_follow, 36);
        sViewsWithIds.put(R.id.tv_user_grow, 37);
        sViewsWithIds.put(R.id.tv_user_name, 38);
        sViewsWithIds.put(R.id.tv_user_point, 39);
        sViewsWithIds.put(R.id.tv_user_score, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root plus the 40 mapped views. The count must exceed the highest slot
        // number in sViewsWithIds, or that slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count given to ViewDataBinding. This binding observes no
        // fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.allen.library.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            );
        // Slot 0 holds the root, cast here to RelativeLayout and kept privately instead of being
        // exposed through the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that DataBindingUtil.getBinding on that view
        // can return it.
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer, which ran right after super. This call
        // replaces that with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Bit 0 is the only dirty bit used. It is written under the lock before requestRebind, so a
     * rebind that runs afterwards sees it set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock its writers use. Any nonzero value counts as pending, so
     * the initial all ones and the value 1 both return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; with no bound expressions, there is nothing to write to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
