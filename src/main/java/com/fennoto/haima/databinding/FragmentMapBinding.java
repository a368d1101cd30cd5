/*
 * Declares typed references to nine views of the fragment_map layout, including a Baidu MapView, a
 * NestedScrollView, a RecyclerView, a SmartRefreshLayout and several RelativeLayout and TextView
 * views. It also provides the static inflate and bind entry points for that layout. The overloads
 * without a component fetch the default binding component and pass it to the deprecated overloads
 * that take one, and those call into ViewDataBinding with R.layout.fragment_map. A concrete
 * subclass resolves the views and supplies them through the protected constructor, in its
 * parameter order.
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

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCallPhone;

  @NonNull
  public final com.baidu.mapapi.map.MapView mapView;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlSelectCity;

  @NonNull
  public final android.widget.TextView tvSelectCity;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The nine views are stored exactly as passed; a subclass has to pass them in this parameter
   * order, since most share a type with another parameter and a swap would not fail to compile.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCallPhone, com.baidu.mapapi.map.MapView mapView, androidx.core.widget.NestedScrollView nestedScrollView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout rlBack, android.widget.RelativeLayout rlSelectCity, android.widget.TextView tvSelectCity, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCallPhone = ivCallPhone;
    this.mapView = mapView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlSelectCity = rlSelectCity;
    this.tvSelectCity = tvSelectCity;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent and uses the default component; the caller attaches the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent and not attached.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from fragment_map instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
