/*
 * Exposes typed final references to fourteen views of the fragment_goods_list layout, together
 * with static factories that create the binding. Each inflate or bind overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_goods_list. A subclass hands the
 * views to the protected constructor, so each field is set once and stays fixed for the binding's
 * life.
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

public abstract class FragmentGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final com.fennoto.haima.ui.goods.list.CategoryView categoryView;

  /**
   * This is the layout's root view; the subclass passes array slot 0 here instead of keeping a
   * separate root field.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlCar;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvSelectGood;

  @NonNull
  public final android.widget.TextView tvSelectMore;

  @NonNull
  public final android.widget.TextView tvSelectNum;

  @NonNull
  public final android.widget.TextView tvSelectPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   * Every view is stored exactly as passed, so the subclass's casts from the bindings array decide
   * what lands in each field.
   */
  protected FragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fennoto.haima.ui.goods.list.CategoryView categoryView, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.EditText etInput, android.view.View line, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout rlBack, android.widget.RelativeLayout rlCar, android.widget.TextView tvNum, android.widget.TextView tvSelectGood, android.widget.TextView tvSelectMore, android.widget.TextView tvSelectNum, android.widget.TextView tvSelectPrice, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryView = categoryView;
    this.drawerLayout = drawerLayout;
    this.etInput = etInput;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlCar = rlCar;
    this.tvNum = tvNum;
    this.tvSelectGood = tvSelectGood;
    this.tvSelectMore = tvSelectMore;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectPrice = tvSelectPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component registered through DataBindingUtil; it may be null, which the
    // component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_goods_list into root, attaches it only when
    // attachToRoot is true, and returns the binding tied to the new view.
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component shortcut as above, for callers with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is inflated without layout params from a parent and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, null, false, component);
  }

  public static FragmentGoodsListBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view already inflated from fragment_goods_list and casts it to
    // this type.
    return (FragmentGoodsListBinding)bind(component, view, R.layout.fragment_goods_list);
  }
}
