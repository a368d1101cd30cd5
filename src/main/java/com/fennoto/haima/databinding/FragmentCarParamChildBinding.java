/*
 * Gives typed access to the two views of the fragment_car_param_child layout, a MaxExpandListView
 * and a TextView, and creates that access either by inflating the layout or by attaching to a tree
 * that is already inflated. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload passes the layout id to ViewDataBinding, which builds the concrete binding and fills
 * the fields through the protected constructor.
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

import com.fennoto.haima.R;
import com.fennoto.haima.widget.MaxExpandListView;

public abstract class FragmentCarParamChildBinding extends ViewDataBinding {
  @NonNull
  public final MaxExpandListView expandListView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Receives views already located in the inflated tree; _localFieldCount goes unchanged to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentCarParamChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxExpandListView expandListView, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandListView = expandListView;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentCarParamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with it false, a non-null root only
    // lends its layout parameters.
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
  public static FragmentCarParamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarParamChildBinding>inflateInternal(inflater, R.layout.fragment_car_param_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarParamChildBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentCarParamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree detached and without parent layout
    // parameters, so the caller must add it to a parent.
    return ViewDataBinding.<FragmentCarParamChildBinding>inflateInternal(inflater, R.layout.fragment_car_param_child, null, false, component);
  }

  public static FragmentCarParamChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarParamChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, so view should be the
    // root of a fragment_car_param_child tree for this cast to hold.
    return (FragmentCarParamChildBinding)bind(component, view, R.layout.fragment_car_param_child);
  }
}
