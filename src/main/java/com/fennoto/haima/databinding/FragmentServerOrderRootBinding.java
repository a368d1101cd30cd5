/*
 * Exposes the RecyclerView, SmartRefreshLayout, RelativeLayout and TextView of the
 * fragment_server_order_root layout as final fields set once by the protected constructor, which
 * FragmentServerOrderRootBindingImpl calls. Static inflate overloads create the views from the
 * layout, bind wraps an existing view, and the short forms fill in DataBindingUtil's default
 * component before reaching the deprecated forms.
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

public abstract class FragmentServerOrderRootBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected FragmentServerOrderRootBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout rlBack, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentServerOrderRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all inflation runs through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServerOrderRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_server_order_root into or beside root depending
    // on attachToRoot and returns the binding typed as this class.
    return ViewDataBinding.<FragmentServerOrderRootBinding>inflateInternal(inflater, R.layout.fragment_server_order_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerOrderRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServerOrderRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the root view itself.
    return ViewDataBinding.<FragmentServerOrderRootBinding>inflateInternal(inflater, R.layout.fragment_server_order_root, null, false, component);
  }

  public static FragmentServerOrderRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerOrderRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from fragment_server_order_root and casts the result.
    return (FragmentServerOrderRootBinding)bind(component, view, R.layout.fragment_server_order_root);
  }
}
