/*
 * Gives typed access to the views of the fragment_activity_qr_code layout, including two image
 * views and a RecyclerView, and offers static factories that inflate the layout or wrap a view
 * already inflated from it. Every factory path reaches ViewDataBinding, which builds the binding
 * and calls the protected constructor with the located views; the constructor copies them into
 * public final fields. Overloads without a component fetch DataBindingUtil's default and forward
 * to the deprecated overloads that accept one.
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

public abstract class FragmentActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivActivityImg;

  @NonNull
  public final android.widget.ImageView ivQr;

  @NonNull
  public final android.widget.LinearLayout ll44;

  @NonNull
  public final android.widget.LinearLayout llAddress;

  /**
   * Only the widget is handed over; any adapter or layout manager must be attached by the code
   * that owns this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tv22;

  @NonNull
  public final android.widget.TextView tv44;

  @NonNull
  public final android.widget.TextView tv66;

  @NonNull
  public final android.widget.TextView tvActivityAddress;

  @NonNull
  public final android.widget.TextView tvActivityTime;

  @NonNull
  public final android.widget.TextView tvActivityTitle;

  @NonNull
  public final android.widget.TextView tvAddressAddress;

  @NonNull
  public final android.widget.TextView tvAddressName;

  @NonNull
  public final android.widget.TextView tvAddressPhone;

  @NonNull
  public final android.widget.TextView tvLook;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order mirrors the field order, and the Impl subclass supplies each argument from a
   * fixed array slot. If either side is reordered, views of the same type are silently swapped,
   * and views of different types fail on a cast.
   */
  protected FragmentActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivActivityImg, android.widget.ImageView ivQr, android.widget.LinearLayout ll44, android.widget.LinearLayout llAddress, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlBack, android.widget.TextView tv22, android.widget.TextView tv44, android.widget.TextView tv66, android.widget.TextView tvActivityAddress, android.widget.TextView tvActivityTime, android.widget.TextView tvActivityTitle, android.widget.TextView tvAddressAddress, android.widget.TextView tvAddressName, android.widget.TextView tvAddressPhone, android.widget.TextView tvLook, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityImg = ivActivityImg;
    this.ivQr = ivQr;
    this.ll44 = ll44;
    this.llAddress = llAddress;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.tv22 = tv22;
    this.tv44 = tv44;
    this.tv66 = tv66;
    this.tvActivityAddress = tvActivityAddress;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTitle = tvActivityTitle;
    this.tvAddressAddress = tvAddressAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards with the default component; a non-null root with attachToRoot true adds the inflated
   * view to it.
   */
  @NonNull
  public static FragmentActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding tied to the new root.
    return ViewDataBinding.<FragmentActivityQrCodeBinding>inflateInternal(inflater, R.layout.fragment_activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityQrCodeBinding>inflateInternal(inflater, R.layout.fragment_activity_qr_code, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout instead of inflating a second copy.
   */
  public static FragmentActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result; the view must come from
    // fragment_activity_qr_code for the cast to hold.
    return (FragmentActivityQrCodeBinding)bind(component, view, R.layout.fragment_activity_qr_code);
  }
}
