/*
 * Gives typed, final references to 28 views of the fragment_car_shop layout. These include plain
 * ImageViews, TextViews and containers, and also a Banner, a MagicIndicator, a MapView, a
 * SmartRefreshLayout, a RecyclerView and a NestedScrollView. The inflate overloads create the tree
 * from the layout, and bind attaches to one that is already inflated. Both routes go through
 * ViewDataBinding, which builds the concrete subclass that feeds the views into the protected
 * constructor. Fields are assigned once and never change. The binding makes no calls on any view,
 * so adapters, listeners, refresh handling and map lifecycle all belong to the code that holds the
 * binding.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

/**
 * Abstract so that a subclass can map the layout's views; callers only see this type.
 */
public abstract class FragmentCarShopBinding extends ViewDataBinding {
  /**
   * Typed as the library Banner class, so the layout view with this id must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.ImageView ivAdvert;

  @NonNull
  public final android.widget.ImageView ivBannerLottery;

  @NonNull
  public final android.widget.ImageView ivCarInfoCarBg;

  @NonNull
  public final android.widget.ImageView ivKf;

  @NonNull
  public final android.widget.ImageView ivLottery;

  @NonNull
  public final android.widget.ImageView ivMoneyBg;

  @NonNull
  public final android.widget.LinearLayout llCarInfoCar;

  @NonNull
  public final android.widget.LinearLayout llCarRootBuyCar;

  /**
   * The binding only keeps this MapView reference and calls nothing on it; whoever holds the
   * binding decides which MapView methods run and when.
   */
  @NonNull
  public final com.baidu.mapapi.map.MapView mapView;

  /**
   * Only held here; enabling refresh and reacting to pull gestures are left to the holder of the
   * binding.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlCallPhone;

  @NonNull
  public final android.widget.RelativeLayout rlMapActionDetail;

  @NonNull
  public final android.widget.RelativeLayout rlMapAll;

  @NonNull
  public final android.widget.RelativeLayout rlScroll;

  @NonNull
  public final android.widget.LinearLayout rootFinancial;

  /**
   * No adapter or layout manager is set here, so the RecyclerView shows nothing until the holder
   * supplies them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArticle;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvCarInfoCarBtn1;

  @NonNull
  public final android.widget.TextView tvCarInfoCarBtn2;

  @NonNull
  public final android.widget.TextView tvMapAddress;

  @NonNull
  public final android.widget.TextView tvMapDistance;

  @NonNull
  public final android.widget.TextView tvMapTitle;

  @NonNull
  public final android.widget.TextView tvMapTry;

  @NonNull
  public final android.widget.TextView tvMoneyContent;

  @NonNull
  public final android.widget.TextView tvMoneyTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The view parameters come in the same order as the subclass's slots 1 to 28, so a change to
   * either list must be mirrored in the other.
   */
  protected FragmentCarShopBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.ImageView ivAdvert, android.widget.ImageView ivBannerLottery, android.widget.ImageView ivCarInfoCarBg, android.widget.ImageView ivKf, android.widget.ImageView ivLottery, android.widget.ImageView ivMoneyBg, android.widget.LinearLayout llCarInfoCar, android.widget.LinearLayout llCarRootBuyCar, com.baidu.mapapi.map.MapView mapView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout rlCallPhone, android.widget.RelativeLayout rlMapActionDetail, android.widget.RelativeLayout rlMapAll, android.widget.RelativeLayout rlScroll, android.widget.LinearLayout rootFinancial, androidx.recyclerview.widget.RecyclerView rvArticle, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView tvCarInfoCarBtn1, android.widget.TextView tvCarInfoCarBtn2, android.widget.TextView tvMapAddress, android.widget.TextView tvMapDistance, android.widget.TextView tvMapTitle, android.widget.TextView tvMapTry, android.widget.TextView tvMoneyContent, android.widget.TextView tvMoneyTitle, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.ivAdvert = ivAdvert;
    this.ivBannerLottery = ivBannerLottery;
    this.ivCarInfoCarBg = ivCarInfoCarBg;
    this.ivKf = ivKf;
    this.ivLottery = ivLottery;
    this.ivMoneyBg = ivMoneyBg;
    this.llCarInfoCar = llCarInfoCar;
    this.llCarRootBuyCar = llCarRootBuyCar;
    this.mapView = mapView;
    this.refreshLayout = refreshLayout;
    this.rlCallPhone = rlCallPhone;
    this.rlMapActionDetail = rlMapActionDetail;
    this.rlMapAll = rlMapAll;
    this.rlScroll = rlScroll;
    this.rootFinancial = rootFinancial;
    this.rvArticle = rvArticle;
    this.scrollView = scrollView;
    this.tvCarInfoCarBtn1 = tvCarInfoCarBtn1;
    this.tvCarInfoCarBtn2 = tvCarInfoCarBtn2;
    this.tvMapAddress = tvMapAddress;
    this.tvMapDistance = tvMapDistance;
    this.tvMapTitle = tvMapTitle;
    this.tvMapTry = tvMapTry;
    this.tvMoneyContent = tvMoneyContent;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCarShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentCarShopBinding>inflateInternal(inflater, R.layout.fragment_car_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null parent with attachToRoot false.
    return ViewDataBinding.<FragmentCarShopBinding>inflateInternal(inflater, R.layout.fragment_car_shop, null, false, component);
  }

  public static FragmentCarShopBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from fragment_car_shop.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id chooses this binding class.
    return (FragmentCarShopBinding)bind(component, view, R.layout.fragment_car_shop);
  }
}
