/*
 * Fills the 28 view fields of the shop binding from one mapBindings pass and keeps a dirty-flag
 * word that no step turns into view updates. sViewsWithIds places each id in a slot of a 29-entry
 * array; the private constructor casts slots 1 to 28 for the parent and keeps slot 0 as the
 * RelativeLayout root. invalidateAll sets mDirtyFlags and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, all under the object's lock.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public class FragmentCarShopBindingImpl extends FragmentCarShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Fields take their names from the ids whatever style the id uses:
     * R.id.iv_kf in slot 6 becomes ivKf, and R.id.ivLottery in slot 7 becomes ivLottery.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.iv_advert, 3);
        sViewsWithIds.put(R.id.ivBannerLottery, 4);
        sViewsWithIds.put(R.id.iv_car_info_car_bg, 5);
        sViewsWithIds.put(R.id.iv_kf, 6);
        sViewsWithIds.put(R.id.ivLottery, 7);
        sViewsWithIds.put(R.id.iv_money_bg, 8);
        sViewsWithIds.put(R.id.ll_car_info_car, 9);
        sViewsWithIds.put(R.id.ll_car_root_buy_car, 10);
        sViewsWithIds.put(R.id.mapView, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.rl_call_phone, 13);
        sViewsWithIds.put(R.id.rl_map_action_detail, 14);
        sViewsWithIds.put(R.id.rl_map_all, 15);
        sViewsWithIds.put(R.id.rlScroll, 16);
        sViewsWithIds.put(R.id.root_financial, 17);
        sViewsWithIds.put(R.id.rvArticle, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.tv_car_info_car_btn1, 20);
        sViewsWithIds.put(R.id.tv_car_info_car_btn2, 21);
        sViewsWithIds.put(R.id.tv_map_address, 22);
        sViewsWithIds.put(R.id.tv_map_distance, 23);
        sViewsWithIds.put(R.id.tv_map_title, 24);
        sViewsWithIds.put(R.id.tv_map_try, 25);
        sViewsWithIds.put(R.id.tv_money_content, 26);
        sViewsWithIds.put(R.id.tv_money_title, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCarShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: index 0 for the root plus 28 mapped ids; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCarShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.baidu.mapapi.map.MapView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // The root of this layout is a RelativeLayout, held in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag mapBindings used, before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures one executeBindings pass happens after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed; for example 0x1 right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since the layout has no variables.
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
            // Resets the flags and nothing more; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
