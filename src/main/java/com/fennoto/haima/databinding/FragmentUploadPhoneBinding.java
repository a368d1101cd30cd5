/*
 * Declares the typed view references for the fragment_upload_phone layout: the app's DownTimeView,
 * two EditTexts, a RelativeLayout and two TextViews. It also offers the static methods that
 * produce a binding. inflate creates the views from R.layout.fragment_upload_phone through
 * ViewDataBinding.inflateInternal, while bind wraps an existing root of that layout. The overloads
 * without a component read DataBindingUtil.getDefaultComponent and forward to the deprecated
 * overloads that take it as Object.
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

public abstract class FragmentUploadPhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.fennoto.haima.widget.DownTimeView downTimeView;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * etCode and etPhone are both EditText, so a subclass that swaps their arguments still compiles
   * but points each field at the other view. The order must match the slot order.
   */
  protected FragmentUploadPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fennoto.haima.widget.DownTimeView downTimeView, android.widget.EditText etCode, android.widget.EditText etPhone, android.widget.RelativeLayout rlBack, android.widget.TextView tvSubmit, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downTimeView = downTimeView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.rlBack = rlBack;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentUploadPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: true adds the tree to root, false only borrows
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_upload_phone decides which binding class is created, and the result is
    // returned as this type.
    return ViewDataBinding.<FragmentUploadPhoneBinding>inflateInternal(inflater, R.layout.fragment_upload_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with a null parent and without attaching, as the delegate below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadPhoneBinding>inflateInternal(inflater, R.layout.fragment_upload_phone, null, false, component);
  }

  public static FragmentUploadPhoneBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_upload_phone layout, since that layout id
    // is what the lookup uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the static bind to this class.
    return (FragmentUploadPhoneBinding)bind(component, view, R.layout.fragment_upload_phone);
  }
}
