/*
 * Exposes ten views of the fragment_card_detail layout, plus two bindable variables that feed
 * them: a CardDetailVM and a CouponDetail. Callers get an instance from inflate or bind, then hand
 * over data through setVm and setCoupons. Those setters are abstract, so the concrete subclass
 * decides whether a change triggers a redraw. The getters return whatever was last stored in mVm
 * and mCoupons. Each static factory names R.layout.fragment_card_detail, and the forms without a
 * component default to DataBindingUtil's.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.data.bean.car.CouponDetail;
import com.fennoto.haima.ui.mine.card.detail.CardDetailVM;

public abstract class FragmentCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCodeBg;

  @NonNull
  public final LinearLayout llActionDetail;

  @NonNull
  public final LinearLayout llActionStoreList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCarList;

  @NonNull
  public final TextView tvCodeContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStoreNum;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CardDetailVM mVm;

  @Bindable
  protected CouponDetail mCoupons;

  /**
   * Only stores the view references. Several parameters share the TextView type, so a subclass
   * passing them in the wrong order would still compile but would point fields at the wrong
   * widgets.
   */
  protected FragmentCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCodeBg, LinearLayout llActionDetail, LinearLayout llActionStoreList, TextView tv1,
      TextView tvCarList, TextView tvCodeContent, TextView tvCopy, TextView tvDesc,
      TextView tvStoreNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCodeBg = ivCodeBg;
    this.llActionDetail = llActionDetail;
    this.llActionStoreList = llActionStoreList;
    this.tv1 = tv1;
    this.tvCarList = tvCarList;
    this.tvCodeContent = tvCodeContent;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
    this.tvStoreNum = tvStoreNum;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable CardDetailVM vm);

  @Nullable
  public CardDetailVM getVm() {
    return mVm;
  }

  /**
   * Abstract so the subclass can mark the coupon data dirty and schedule a rebind; null is
   * accepted and produces the empty-coupon state in the views.
   */
  public abstract void setCoupons(@Nullable CouponDetail coupons);

  @Nullable
  public CouponDetail getCoupons() {
    return mCoupons;
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailBinding>inflateInternal(inflater, R.layout.fragment_card_detail, null, false, component);
  }

  public static FragmentCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardDetailBinding)bind(component, view, R.layout.fragment_card_detail);
  }
}
