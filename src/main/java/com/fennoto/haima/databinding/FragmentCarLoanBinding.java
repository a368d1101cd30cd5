/*
 * Exposes the thirteen views of the fragment_car_loan layout as public final fields, each set once
 * at construction. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.fragment_car_loan. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it. No
 * binding logic lives here; FragmentCarLoanBindingImpl passes the views in through the protected
 * constructor and keeps the dirty state.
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

public abstract class FragmentCarLoanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView ivCarBg;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvCarName;

  @NonNull
  public final android.widget.TextView tvMoneyAll;

  @NonNull
  public final android.widget.TextView tvMoneyMonth;

  @NonNull
  public final android.widget.TextView tvSelectCity;

  @NonNull
  public final android.widget.TextView tvSelectStore;

  @NonNull
  public final android.widget.TextView tvSexMan;

  @NonNull
  public final android.widget.TextView tvSexWoman;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. Views
   * are matched purely by parameter position, and most of them are TextViews, so a caller that
   * swaps two arguments still compiles and binds the wrong view to a field.
   */
  protected FragmentCarLoanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etName, android.widget.EditText etPhone, android.widget.ImageView ivCarBg, android.widget.RelativeLayout rlBack, android.widget.TextView tvCarName, android.widget.TextView tvMoneyAll, android.widget.TextView tvMoneyMonth, android.widget.TextView tvSelectCity, android.widget.TextView tvSelectStore, android.widget.TextView tvSexMan, android.widget.TextView tvSexWoman, android.widget.TextView tvSubmit, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCarBg = ivCarBg;
    this.rlBack = rlBack;
    this.tvCarName = tvCarName;
    this.tvMoneyAll = tvMoneyAll;
    this.tvMoneyMonth = tvMoneyMonth;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectStore = tvSelectStore;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot follows LayoutInflater rules; when it is false, root only supplies layout
   * parameters for the inflated root element.
   */
  @NonNull
  public static FragmentCarLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarLoanBinding>inflateInternal(inflater, R.layout.fragment_car_loan, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout parameters from the XML are not applied against any
   * container.
   */
  @NonNull
  public static FragmentCarLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarLoanBinding>inflateInternal(inflater, R.layout.fragment_car_loan, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated rather than inflating a new one, using the default
   * component.
   */
  public static FragmentCarLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarLoanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarLoanBinding)bind(component, view, R.layout.fragment_car_loan);
  }
}
