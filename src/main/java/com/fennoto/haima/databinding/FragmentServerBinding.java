/*
 * Typed handle for the fragment_server layout, exposing thirteen views as public final fields: two
 * Banner widgets from different libraries, five ImageViews, a RecyclerView, a SmartRefreshLayout,
 * a RelativeLayout, two LinearLayouts and a TextView. Callers reach it through the static inflate
 * overloads, which go to ViewDataBinding.inflateInternal with R.layout.fragment_server, or through
 * the bind overloads for an existing view. Omitting the component argument substitutes
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentServerBinding extends ViewDataBinding {
  /**
   * banner and bannerBottom are different classes, com.youth.banner.Banner and
   * com.to.aboomy.banner.Banner, so each is driven through its own library's API.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final com.to.aboomy.banner.Banner bannerBottom;

  @NonNull
  public final android.widget.ImageView ivLottery;

  @NonNull
  public final android.widget.ImageView ivServerKeep;

  @NonNull
  public final android.widget.ImageView ivServerPrice;

  @NonNull
  public final android.widget.ImageView ivServerRepair;

  @NonNull
  public final android.widget.ImageView ivServerRescue;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewGoods;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlScroll;

  /**
   * rootGoods and rootServer are LinearLayouts exposed like any other id'd view; the binding sets
   * nothing on them.
   */
  @NonNull
  public final android.widget.LinearLayout rootGoods;

  @NonNull
  public final android.widget.LinearLayout rootServer;

  @NonNull
  public final android.widget.TextView tvServerMall;

  /**
   * The base constructor takes the component, the root view and the observed-field count before
   * the thirteen views are stored in declaration order.
   */
  protected FragmentServerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, com.to.aboomy.banner.Banner bannerBottom, android.widget.ImageView ivLottery, android.widget.ImageView ivServerKeep, android.widget.ImageView ivServerPrice, android.widget.ImageView ivServerRepair, android.widget.ImageView ivServerRescue, androidx.recyclerview.widget.RecyclerView recyclerViewGoods, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout rlScroll, android.widget.LinearLayout rootGoods, android.widget.LinearLayout rootServer, android.widget.TextView tvServerMall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.ivLottery = ivLottery;
    this.ivServerKeep = ivServerKeep;
    this.ivServerPrice = ivServerPrice;
    this.ivServerRepair = ivServerRepair;
    this.ivServerRescue = ivServerRescue;
    this.recyclerViewGoods = recyclerViewGoods;
    this.refreshLayout = refreshLayout;
    this.rlScroll = rlScroll;
    this.rootGoods = rootGoods;
    this.rootServer = rootServer;
    this.tvServerMall = tvServerMall;
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, null, false, component);
  }

  public static FragmentServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for the fragment_server layout id, and the result is cast to
    // this type.
    return (FragmentServerBinding)bind(component, view, R.layout.fragment_server);
  }
}
