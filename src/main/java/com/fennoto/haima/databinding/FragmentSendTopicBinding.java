/*
 * Typed handle for the fragment_send_topic layout, holding nine views: a CircleImageView from the
 * com.allen.library package, two EditTexts, a RelativeLayout and five TextViews. The static
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.fragment_send_topic, and
 * the bind overloads wrap a view that is already inflated. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSendTopicBinding extends ViewDataBinding {
  @NonNull
  public final com.allen.library.CircleImageView civUser;

  /**
   * etDesc and etTitle share the EditText type, so only the id each came from tells them apart.
   */
  @NonNull
  public final android.widget.EditText etDesc;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvDescNum;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleNum;

  /**
   * Arguments follow the alphabetical field order, civUser first and tvTitleNum last, matching
   * slots 1 to 9 in the subclass.
   */
  protected FragmentSendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.allen.library.CircleImageView civUser, android.widget.EditText etDesc, android.widget.EditText etTitle, android.widget.RelativeLayout rlBack, android.widget.TextView tvDescNum, android.widget.TextView tvName, android.widget.TextView tvSubmit, android.widget.TextView tvTitle, android.widget.TextView tvTitleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUser = civUser;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.rlBack = rlBack;
    this.tvDescNum = tvDescNum;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTitleNum = tvTitleNum;
  }

  @NonNull
  public static FragmentSendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only given root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendTopicBinding>inflateInternal(inflater, R.layout.fragment_send_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent means no layout params are derived from a container.
    return ViewDataBinding.<FragmentSendTopicBinding>inflateInternal(inflater, R.layout.fragment_send_topic, null, false, component);
  }

  public static FragmentSendTopicBinding bind(@NonNull View view) {
    // Only valid for a view whose layout is fragment_send_topic; the deprecated overload performs
    // the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendTopicBinding)bind(component, view, R.layout.fragment_send_topic);
  }
}
