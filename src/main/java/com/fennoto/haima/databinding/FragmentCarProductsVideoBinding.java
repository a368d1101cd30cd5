/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of the
 * fragment_car_products_video layout. Callers obtain it by inflating that layout or by binding its
 * existing root view. Overloads without a component argument obtain DataBindingUtil's default
 * component and delegate to the deprecated forms. Those pass R.layout.fragment_car_products_video
 * to ViewDataBinding, which creates the concrete subclass and calls the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.haima.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCarProductsVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the two views found in the tree; _localFieldCount goes to ViewDataBinding unchanged to
   * size its observed-field table.
   */
  protected FragmentCarProductsVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCarProductsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the inflated tree; false leaves it unattached,
    // with root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentCarProductsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_car_products_video and returns the binding that ViewDataBinding
    // creates for it.
    return ViewDataBinding.<FragmentCarProductsVideoBinding>inflateInternal(inflater, R.layout.fragment_car_products_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarProductsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentCarProductsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned tree carries no parent layout parameters.
    return ViewDataBinding.<FragmentCarProductsVideoBinding>inflateInternal(inflater, R.layout.fragment_car_products_video, null, false, component);
  }

  public static FragmentCarProductsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarProductsVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is created, so view should be the root of a
    // fragment_car_products_video tree for the cast to succeed.
    return (FragmentCarProductsVideoBinding)bind(component, view, R.layout.fragment_car_products_video);
  }
}
