/*
 * Gives final, typed references to sixteen views of the fragment_car_try layout: two EditTexts, an
 * ImageView, two containers and eleven TextViews. The inflate overloads build the tree from that
 * layout and bind wraps an existing one. Both go through ViewDataBinding, which creates the
 * subclass that passes the views into the protected constructor. Each field is set once there;
 * reading the EditTexts or reacting to taps is left to the code holding the binding, as the
 * binding adds no listeners.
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

/**
 * Abstract so a subclass maps the views; callers work with this type.
 */
public abstract class FragmentCarTryBinding extends ViewDataBinding {
  /**
   * Input is read straight from this EditText; the binding keeps no copy of what the user types.
   */
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView ivTopBg;

  @NonNull
  public final android.widget.LinearLayout llAddress;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSelectCar;

  @NonNull
  public final android.widget.TextView tvSelectCity;

  @NonNull
  public final android.widget.TextView tvSelectStore;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTopName;

  @NonNull
  public final android.widget.TextView tvTopType;

  @NonNull
  public final android.widget.TextView tvTryMethod1;

  @NonNull
  public final android.widget.TextView tvTryMethod2;

  /**
   * The order matches slots 1 to 16 in the subclass; adding or moving a view means editing both
   * lists.
   */
  protected FragmentCarTryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etName, android.widget.EditText etPhone, android.widget.ImageView ivTopBg, android.widget.LinearLayout llAddress, android.widget.RelativeLayout rlBack, android.widget.TextView tvAddress, android.widget.TextView tvName, android.widget.TextView tvSelectCar, android.widget.TextView tvSelectCity, android.widget.TextView tvSelectStore, android.widget.TextView tvSubmit, android.widget.TextView tvTitle, android.widget.TextView tvTopName, android.widget.TextView tvTopType, android.widget.TextView tvTryMethod1, android.widget.TextView tvTryMethod2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivTopBg = ivTopBg;
    this.llAddress = llAddress;
    this.rlBack = rlBack;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSelectCar = tvSelectCar;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectStore = tvSelectStore;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTopName = tvTopName;
    this.tvTopType = tvTopType;
    this.tvTryMethod1 = tvTryMethod1;
    this.tvTryMethod2 = tvTryMethod2;
  }

  @NonNull
  public static FragmentCarTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false root only provides layout parameters.
    return ViewDataBinding.<FragmentCarTryBinding>inflateInternal(inflater, R.layout.fragment_car_try, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarTryBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root lacks parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<FragmentCarTryBinding>inflateInternal(inflater, R.layout.fragment_car_try, null, false, component);
  }

  public static FragmentCarTryBinding bind(@NonNull View view) {
    // Wraps a tree that was inflated from fragment_car_try earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarTryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because fragment_car_try selects this binding class.
    return (FragmentCarTryBinding)bind(component, view, R.layout.fragment_car_try);
  }
}
