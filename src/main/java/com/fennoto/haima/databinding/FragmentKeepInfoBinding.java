/*
 * Gives typed access to the twelve id'd views of the fragment_keep_info layout and builds
 * instances of itself from that layout. The views are four EditTexts, an ImageView, the
 * RelativeLayout rlKeepBack and six TextViews. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.fragment_keep_info to ViewDataBinding, which constructs the concrete subclass. The
 * subclass casts each located view and hands all twelve to the protected constructor in a fixed
 * order.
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

public abstract class FragmentKeepInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInputDistance;

  @NonNull
  public final android.widget.EditText etInputName;

  @NonNull
  public final android.widget.EditText etInputPhone;

  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.widget.ImageView ivCarBg;

  @NonNull
  public final android.widget.RelativeLayout rlKeepBack;

  @NonNull
  public final android.widget.TextView tvCarPlace;

  @NonNull
  public final android.widget.TextView tvKeepTitle;

  @NonNull
  public final android.widget.TextView tvSelectDay;

  @NonNull
  public final android.widget.TextView tvSelectHour;

  @NonNull
  public final android.widget.TextView tvSelectStore;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * The twelve view arguments must come in this exact order, because FragmentKeepInfoBindingImpl
   * passes bindings slots 1 to 12 positionally. Several arguments share a type, such as the four
   * EditTexts and six TextViews. Swapping two of them would still compile but wire a field to the
   * wrong view, for example etInputName to the phone input.
   */
  protected FragmentKeepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInputDistance, android.widget.EditText etInputName, android.widget.EditText etInputPhone, android.widget.EditText etRemark, android.widget.ImageView ivCarBg, android.widget.RelativeLayout rlKeepBack, android.widget.TextView tvCarPlace, android.widget.TextView tvKeepTitle, android.widget.TextView tvSelectDay, android.widget.TextView tvSelectHour, android.widget.TextView tvSelectStore, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputDistance = etInputDistance;
    this.etInputName = etInputName;
    this.etInputPhone = etInputPhone;
    this.etRemark = etRemark;
    this.ivCarBg = ivCarBg;
    this.rlKeepBack = rlKeepBack;
    this.tvCarPlace = tvCarPlace;
    this.tvKeepTitle = tvKeepTitle;
    this.tvSelectDay = tvSelectDay;
    this.tvSelectHour = tvSelectHour;
    this.tvSelectStore = tvSelectStore;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentKeepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKeepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts the component as a plain Object and lets ViewDataBinding resolve it while inflating
    // fragment_keep_info.
    return ViewDataBinding.<FragmentKeepInfoBinding>inflateInternal(inflater, R.layout.fragment_keep_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKeepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<FragmentKeepInfoBinding>inflateInternal(inflater, R.layout.fragment_keep_info, null, false, component);
  }

  public static FragmentKeepInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeepInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_keep_info.
    return (FragmentKeepInfoBinding)bind(component, view, R.layout.fragment_keep_info);
  }
}
