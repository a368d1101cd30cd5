/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of the
 * fragment_car_products_image layout. Callers create it by inflating the layout or by binding an
 * existing root view. Every overload without a component argument supplies DataBindingUtil's
 * default component and delegates to a deprecated overload. That overload passes the layout id to
 * ViewDataBinding, which constructs the matching subclass.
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

public abstract class FragmentCarProductsImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views arrive already found in the inflated tree; _localFieldCount is forwarded to
   * ViewDataBinding to size its table of observed fields.
   */
  protected FragmentCarProductsImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCarProductsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree under root; false leaves it detached, and a
    // non-null root then only provides layout parameters.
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
  public static FragmentCarProductsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_car_products_image and returns the binding registered for that
    // layout.
    return ViewDataBinding.<FragmentCarProductsImageBinding>inflateInternal(inflater, R.layout.fragment_car_products_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarProductsImageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentCarProductsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must place the returned root in a container.
    return ViewDataBinding.<FragmentCarProductsImageBinding>inflateInternal(inflater, R.layout.fragment_car_products_image, null, false, component);
  }

  public static FragmentCarProductsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarProductsImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_car_products_image tree, since the
    // layout id decides which binding is built.
    return (FragmentCarProductsImageBinding)bind(component, view, R.layout.fragment_car_products_image);
  }
}
