/*
 * Gives typed access to five views of fragment_car_param, including a MagicIndicator and a
 * ViewPager, as public final fields assigned once. Each static factory calls a ViewDataBinding
 * helper with R.layout.fragment_car_param. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 * FragmentCarParamBindingImpl feeds the views in through the protected constructor.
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

public abstract class FragmentCarParamBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvCarName;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPager;

  /**
   * Views are assigned by position. tvCarName and tvTitle share a type, so swapping those two
   * arguments would compile yet bind each field to the other view.
   */
  protected FragmentCarParamBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.RelativeLayout rlBack, android.widget.TextView tvCarName, android.widget.TextView tvTitle, androidx.viewpager.widget.ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rlBack = rlBack;
    this.tvCarName = tvCarName;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentCarParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result to this type.
    return ViewDataBinding.<FragmentCarParamBinding>inflateInternal(inflater, R.layout.fragment_car_param, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentCarParamBinding>inflateInternal(inflater, R.layout.fragment_car_param, null, false, component);
  }

  /**
   * Binds an existing view tree, expected to come from fragment_car_param, using the default
   * component.
   */
  public static FragmentCarParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarParamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarParamBinding)bind(component, view, R.layout.fragment_car_param);
  }
}
