/*
 * Exposes seven views of the fragment_car_refund_detail layout as typed fields: two LinearLayouts
 * and five TextViews. An instance comes from inflating the layout or from binding a root that is
 * already inflated. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overload. That overload passes
 * R.layout.fragment_car_refund_detail to ViewDataBinding, which builds the concrete subclass and
 * fills these fields through the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentCarRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime1;

  /**
   * Arguments are positional and several share a type. A subclass that swaps two TextViews, such
   * as tvReason and tvResult, still compiles but binds each field to the other's view.
   */
  protected FragmentCarRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout l1, LinearLayout l2, TextView tv1, TextView tv2,
      TextView tvReason, TextView tvResult, TextView tvTime1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.l1 = l1;
    this.l2 = l2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvTime1 = tvTime1;
  }

  @NonNull
  public static FragmentCarRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, root only lends
    // layout parameters when it is not null.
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
  public static FragmentCarRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the refund detail layout and casts the binding registered for it.
    return ViewDataBinding.<FragmentCarRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_car_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentCarRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root before it is laid out
    // inside a container.
    return ViewDataBinding.<FragmentCarRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_car_refund_detail, null, false, component);
  }

  public static FragmentCarRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding chosen by this layout id, so view must be the root of a
    // fragment_car_refund_detail tree.
    return (FragmentCarRefundDetailBinding)bind(component, view, R.layout.fragment_car_refund_detail);
  }
}
