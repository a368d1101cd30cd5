/*
 * Exposes the views of the fragment_bind_three layout, two Switch widgets among them, through
 * public final fields. It builds the binding either by inflating that layout or by wrapping an
 * existing view. All paths go through ViewDataBinding, which passes the found views to the
 * protected constructor; overloads lacking a component use DataBindingUtil's default.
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

public abstract class FragmentBindThreeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Switch ivQqBind;

  @NonNull
  public final android.widget.Switch ivWxBind;

  @NonNull
  public final android.widget.LinearLayout llLogout;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvQqName;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWxName;

  /**
   * Arguments are stored under the field of the same name, so their order must follow the Impl
   * subclass's slot order.
   */
  protected FragmentBindThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Switch ivQqBind, android.widget.Switch ivWxBind, android.widget.LinearLayout llLogout, android.widget.RelativeLayout rlBack, android.widget.TextView tvQqName, android.widget.TextView tvTitle, android.widget.TextView tvWxName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQqBind = ivQqBind;
    this.ivWxBind = ivWxBind;
    this.llLogout = llLogout;
    this.rlBack = rlBack;
    this.tvQqName = tvQqName;
    this.tvTitle = tvTitle;
    this.tvWxName = tvWxName;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the result is added to
   * root.
   */
  @NonNull
  public static FragmentBindThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bind_three and returns the binding for its root.
    return ViewDataBinding.<FragmentBindThreeBinding>inflateInternal(inflater, R.layout.fragment_bind_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindThreeBinding>inflateInternal(inflater, R.layout.fragment_bind_three, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating again.
   */
  public static FragmentBindThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bind_three.
    return (FragmentBindThreeBinding)bind(component, view, R.layout.fragment_bind_three);
  }
}
