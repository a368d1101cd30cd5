/*
 * Gives typed access to the views of the fragment_activity_apply layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in a ViewDataBinding call that builds the binding and passes the located views to the
 * protected constructor, which stores them in the public final fields. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one, so the layout id is named in just three calls.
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

public abstract class FragmentActivityApplyBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from views already found in the inflated tree, so callers read
   * them directly instead of searching with findViewById.
   */
  @NonNull
  public final android.widget.EditText etAddressAddress;

  @NonNull
  public final android.widget.EditText etAddressName;

  @NonNull
  public final android.widget.EditText etAddressPhone;

  @NonNull
  public final android.widget.LinearLayout llAddress;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llInclude;

  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvAddressCity;

  @NonNull
  public final android.widget.TextView tvSelectCity;

  @NonNull
  public final android.widget.TextView tvSelectDealer;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The view arguments must arrive in field order; the Impl subclass fills them from the array
   * slots its id table assigns.
   */
  protected FragmentActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etAddressAddress, android.widget.EditText etAddressName, android.widget.EditText etAddressPhone, android.widget.LinearLayout llAddress, android.widget.LinearLayout llBottom, android.widget.LinearLayout llInclude, android.widget.LinearLayout llTop, android.widget.RelativeLayout rlBack, android.widget.TextView tvAdd, android.widget.TextView tvAddressCity, android.widget.TextView tvSelectCity, android.widget.TextView tvSelectDealer, android.widget.TextView tvSubmit, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressAddress = etAddressAddress;
    this.etAddressName = etAddressName;
    this.etAddressPhone = etAddressPhone;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llInclude = llInclude;
    this.llTop = llTop;
    this.rlBack = rlBack;
    this.tvAdd = tvAdd;
    this.tvAddressCity = tvAddressCity;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectDealer = tvSelectDealer;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static FragmentActivityApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for the new root view.
    return ViewDataBinding.<FragmentActivityApplyBinding>inflateInternal(inflater, R.layout.fragment_activity_apply, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent-derived layout parameters and is never
   * attached.
   */
  @NonNull
  public static FragmentActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityApplyBinding>inflateInternal(inflater, R.layout.fragment_activity_apply, null, false, component);
  }

  public static FragmentActivityApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; this cast holds only when the view was
    // inflated from fragment_activity_apply.
    return (FragmentActivityApplyBinding)bind(component, view, R.layout.fragment_activity_apply);
  }
}
