/*
 * Exposes the views of the fragment_car_pay layout as typed fields: two image views, two linear
 * layouts, a relative layout, several text views and two plain views. Callers obtain an instance
 * either by inflating the layout or by binding an existing view. Each overload without a component
 * argument looks up DataBindingUtil's default component and forwards to the deprecated overload,
 * which hands R.layout.fragment_car_pay to ViewDataBinding to build the concrete subclass. That
 * subclass finds the views and passes them in through the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentCarPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Argument order must match the order in which FragmentCarPayBindingImpl passes its binding
   * slots. Swapping two arguments of the same type, such as ivAli and ivWx or llAli and llWx,
   * would still compile but would store the wrong view in each field.
   */
  protected FragmentCarPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAli, ImageView ivWx, View line1, LinearLayout llAli, LinearLayout llWx,
      RelativeLayout rlBg, TextView t1, TextView t2, View toolbar, TextView tvMoney,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAli = ivAli;
    this.ivWx = ivWx;
    this.line1 = line1;
    this.llAli = llAli;
    this.llWx = llWx;
    this.rlBg = rlBg;
    this.t1 = t1;
    this.t2 = t2;
    this.toolbar = toolbar;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentCarPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false keeps it detached and uses a
    // non-null root only for layout parameters.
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
  public static FragmentCarPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_car_pay and returns the binding registered for
    // that layout, cast to this type.
    return ViewDataBinding.<FragmentCarPayBinding>inflateInternal(inflater, R.layout.fragment_car_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarPayBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentCarPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentCarPayBinding>inflateInternal(inflater, R.layout.fragment_car_pay, null, false, component);
  }

  public static FragmentCarPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarPayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_car_pay tree, because ViewDataBinding chooses the
    // binding to create from the layout id passed here.
    return (FragmentCarPayBinding)bind(component, view, R.layout.fragment_car_pay);
  }
}
