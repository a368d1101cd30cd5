/*
 * Exposes five views of the fragment_goods_car layout: a RecyclerView inside a SmartRefreshLayout,
 * plus the tvPrice, tvSelectAll and tvSubmit TextViews. Static factories inflate the layout or
 * bind an existing root view by passing R.layout.fragment_goods_car to
 * ViewDataBinding.inflateInternal or bind. The returned subclass assigns each field through the
 * protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.haima.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGoodsCarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The views arrive in the order recyclerView, refreshLayout, tvPrice, tvSelectAll, tvSubmit, and
   * subclasses must keep that order when passing what they found.
   */
  protected FragmentGoodsCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvPrice,
      TextView tvSelectAll, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvPrice = tvPrice;
    this.tvSelectAll = tvSelectAll;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsCarBinding>inflateInternal(inflater, R.layout.fragment_goods_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentGoodsCarBinding>inflateInternal(inflater, R.layout.fragment_goods_car, null, false, component);
  }

  public static FragmentGoodsCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of an inflated fragment_goods_car layout; the cast narrows the base
    // bind result to this type.
    return (FragmentGoodsCarBinding)bind(component, view, R.layout.fragment_goods_car);
  }
}
