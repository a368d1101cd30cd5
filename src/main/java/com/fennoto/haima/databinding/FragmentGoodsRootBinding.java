/*
 * Exposes five views of the fragment_goods_root layout as final fields: a plain View named line, a
 * RecyclerView, a SmartRefreshLayout, a back RelativeLayout and a title TextView. It also provides
 * static factories that create the binding. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_goods_root. The subclass supplies
 * the views once through the protected constructor.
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

public abstract class FragmentGoodsRootBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's observed-field table, and the subclass passes 0. The
   * views are stored exactly as given.
   */
  protected FragmentGoodsRootBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout rlBack, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGoodsRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_goods_root into root, attaching only when attachToRoot is true, and
    // returns the binding tied to the new view.
    return ViewDataBinding.<FragmentGoodsRootBinding>inflateInternal(inflater, R.layout.fragment_goods_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component for callers without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the new view unattached and without parent layout params.
    return ViewDataBinding.<FragmentGoodsRootBinding>inflateInternal(inflater, R.layout.fragment_goods_root, null, false, component);
  }

  public static FragmentGoodsRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentGoodsRootBinding)bind(component, view, R.layout.fragment_goods_root);
  }
}
