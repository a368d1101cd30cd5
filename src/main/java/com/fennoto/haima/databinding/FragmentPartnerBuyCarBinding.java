/*
 * Inflates or attaches the fragment_partner_buy_car layout and exposes eight of its views as final
 * fields: five HaiMaFrom views, a background ImageView, a toolbar held as a plain View, and a
 * submit TextView. The short inflate and bind overloads supply DataBindingUtil's default component
 * and forward to deprecated long forms, which hand the layout resource id to ViewDataBinding. The
 * protected constructor stores each view once, and the fields are never reassigned.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.from.HaiMaFrom;

public abstract class FragmentPartnerBuyCarBinding extends ViewDataBinding {
  /**
   * All five HaiMaFrom fields share one type, so only their names tell them apart.
   */
  @NonNull
  public final HaiMaFrom fromCar;

  @NonNull
  public final HaiMaFrom fromCity;

  @NonNull
  public final HaiMaFrom fromDealer;

  @NonNull
  public final HaiMaFrom fromName;

  @NonNull
  public final HaiMaFrom fromPhone;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Declared as plain View, so any toolbar-specific methods need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments follow the field order, fromCar through tvSubmit. Because five of them are
   * HaiMaFrom, swapping any two of those would still compile yet bind each field to the wrong
   * view, for example fromName receiving the phone view.
   */
  protected FragmentPartnerBuyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaiMaFrom fromCar, HaiMaFrom fromCity, HaiMaFrom fromDealer, HaiMaFrom fromName,
      HaiMaFrom fromPhone, ImageView ivBackground, View toolbar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromCar = fromCar;
    this.fromCity = fromCity;
    this.fromDealer = fromDealer;
    this.fromName = fromName;
    this.fromPhone = fromPhone;
    this.ivBackground = ivBackground;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentPartnerBuyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerBuyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentPartnerBuyCarBinding>inflateInternal(inflater, R.layout.fragment_partner_buy_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerBuyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerBuyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so nothing is attached and the caller must add the root view.
    return ViewDataBinding.<FragmentPartnerBuyCarBinding>inflateInternal(inflater, R.layout.fragment_partner_buy_car, null, false, component);
  }

  public static FragmentPartnerBuyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentPartnerBuyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base class builds for view, and the result is cast to
    // this type, so view should be the root of this layout.
    return (FragmentPartnerBuyCarBinding)bind(component, view, R.layout.fragment_partner_buy_car);
  }
}
