/*
 * Gives typed access to the id-bearing views of the fragment_address_add layout: four HaiMaFrom
 * form rows, a default row holding a Switch, the root RelativeLayout, a toolbar view and a save
 * TextView. Every inflate and bind overload ends in ViewDataBinding with this layout id. That call
 * returns the binding subclass once the views are found and passed to the protected constructor.
 * The fields are final, so each refers to the same view for the binding's whole life.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.from.HaiMaFrom;

public abstract class FragmentAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final HaiMaFrom fromAddress;

  @NonNull
  public final HaiMaFrom fromCity;

  @NonNull
  public final HaiMaFrom fromName;

  @NonNull
  public final HaiMaFrom fromPhone;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvSave;

  /**
   * A subclass must pass the views in exactly this parameter order. Four neighbours share the
   * HaiMaFrom type and two share RelativeLayout, so a swap would still compile but would wire the
   * wrong view to a field.
   */
  protected FragmentAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaiMaFrom fromAddress, HaiMaFrom fromCity, HaiMaFrom fromName, HaiMaFrom fromPhone,
      RelativeLayout rlDefault, RelativeLayout rlRoot, Switch switchView, View toolbar,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromAddress = fromAddress;
    this.fromCity = fromCity;
    this.fromName = fromName;
    this.fromPhone = fromPhone;
    this.rlDefault = rlDefault;
    this.rlRoot = rlRoot;
    this.switchView = switchView;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. With attachToRoot true the inflated hierarchy is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressAddBinding>inflateInternal(inflater, R.layout.fragment_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressAddBinding>inflateInternal(inflater, R.layout.fragment_address_add, null, false, component);
  }

  public static FragmentAddressAddBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_address_add, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressAddBinding)bind(component, view, R.layout.fragment_address_add);
  }
}
