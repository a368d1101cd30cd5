/*
 * Inflates or attaches the fragment_partner layout and exposes three of its views, one plain View
 * and two TextViews, as final fields. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to deprecated long forms, which pass the layout
 * resource id to ViewDataBinding. The view fields are set once by the protected constructor and
 * never change.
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

public abstract class FragmentPartnerBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get just the base View methods without a cast.
   */
  @NonNull
  public final View partnerBg;

  @NonNull
  public final TextView partnerTitle;

  @NonNull
  public final TextView tvActionRegister;

  /**
   * The base class is initialised first, then the views are stored in argument order: partnerBg,
   * partnerTitle, tvActionRegister. Swapping the two TextView arguments would still compile but
   * would bind each field to the wrong view.
   */
  protected FragmentPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View partnerBg, TextView partnerTitle, TextView tvActionRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerBg = partnerBg;
    this.partnerTitle = partnerTitle;
    this.tvActionRegister = tvActionRegister;
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPartnerBinding>inflateInternal(inflater, R.layout.fragment_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout unattached, so the caller must place the root view.
    return ViewDataBinding.<FragmentPartnerBinding>inflateInternal(inflater, R.layout.fragment_partner, null, false, component);
  }

  public static FragmentPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is cast to
    // this type, so view should be the root of this layout.
    return (FragmentPartnerBinding)bind(component, view, R.layout.fragment_partner);
  }
}
