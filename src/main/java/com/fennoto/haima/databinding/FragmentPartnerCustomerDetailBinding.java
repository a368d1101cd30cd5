/*
 * Abstract binding for fragment_partner_customer_detail. It holds eight HaiMaFrom views and one
 * LinearLayout as final public fields, so fragment code can reach them directly. The inflate
 * overloads either attach to a parent or inflate detached, and the bind overloads wrap a view
 * already inflated from this layout. The overloads without a component use DataBindingUtil's
 * default. A generated subclass resolves the views and passes them into the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.from.HaiMaFrom;

public abstract class FragmentPartnerCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final HaiMaFrom fromCar1;

  @NonNull
  public final HaiMaFrom fromCity;

  @NonNull
  public final HaiMaFrom fromDealer;

  @NonNull
  public final HaiMaFrom fromName;

  @NonNull
  public final HaiMaFrom fromPhone;

  @NonNull
  public final HaiMaFrom fromRemark;

  @NonNull
  public final HaiMaFrom fromSex;

  @NonNull
  public final HaiMaFrom fromTime;

  @NonNull
  public final LinearLayout llSchedule;

  /**
   * Parameters follow alphabetical field order, not layout order. All eight form arguments share
   * the type HaiMaFrom, so a caller passing two of them in swapped positions would still compile.
   */
  protected FragmentPartnerCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HaiMaFrom fromCar1, HaiMaFrom fromCity, HaiMaFrom fromDealer,
      HaiMaFrom fromName, HaiMaFrom fromPhone, HaiMaFrom fromRemark, HaiMaFrom fromSex,
      HaiMaFrom fromTime, LinearLayout llSchedule) {
    // The local field count tells the base class how many observable fields to track. The subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fromCar1 = fromCar1;
    this.fromCity = fromCity;
    this.fromDealer = fromDealer;
    this.fromName = fromName;
    this.fromPhone = fromPhone;
    this.fromRemark = fromRemark;
    this.fromSex = fromSex;
    this.fromTime = fromTime;
    this.llSchedule = llSchedule;
  }

  @NonNull
  public static FragmentPartnerCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the framework's binding for it as this type.
    return ViewDataBinding.<FragmentPartnerCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_partner_customer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so adding getRoot() to a hierarchy is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no layout params are generated for the root view.
    return ViewDataBinding.<FragmentPartnerCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_partner_customer_detail, null, false, component);
  }

  public static FragmentPartnerCustomerDetailBinding bind(@NonNull View view) {
    // Reuses an existing view tree from this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerCustomerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_partner_customer_detail.
    return (FragmentPartnerCustomerDetailBinding)bind(component, view, R.layout.fragment_partner_customer_detail);
  }
}
