/*
 * Typed handle for the fragment_send_dynamic layout, exposing twenty-one views as public final
 * fields: the app's PLEditText widget, three ImageViews, three LinearLayouts, two RecyclerViews,
 * two RelativeLayouts, a Switch and nine TextViews. Instances come from the static inflate or bind
 * factories. All of them resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_send_dynamic, and they use DataBindingUtil.getDefaultComponent() unless a
 * component is passed.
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

public abstract class FragmentSendDynamicBinding extends ViewDataBinding {
  /**
   * Typed as the app's PLEditText widget rather than a framework view, so the layout element with
   * this id must be that class.
   */
  @NonNull
  public final com.fennoto.haima.widget.PLEditText etContent;

  @NonNull
  public final android.widget.ImageView ivVideoBg;

  @NonNull
  public final android.widget.ImageView ivVideoClose;

  @NonNull
  public final android.widget.ImageView ivVideoPlay;

  @NonNull
  public final android.widget.LinearLayout llLabelCar;

  @NonNull
  public final android.widget.LinearLayout llThemeCar;

  @NonNull
  public final android.widget.LinearLayout llThemeTopic;

  /**
   * The layout has two RecyclerViews: this one comes from the recyclerView id, the other from
   * rvTopic.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  /**
   * rlVideo and rlBack are both RelativeLayouts, so the type system does not catch a mix-up
   * between them.
   */
  @NonNull
  public final android.widget.RelativeLayout rlVideo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopic;

  /**
   * A framework Switch, so its checked state is read through isChecked.
   */
  @NonNull
  public final android.widget.Switch switchInfo;

  @NonNull
  public final android.widget.TextView tvCloseClub;

  @NonNull
  public final android.widget.TextView tvContentNum;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvLabelCar;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvThemeAddress;

  @NonNull
  public final android.widget.TextView tvThemeCar;

  @NonNull
  public final android.widget.TextView tvThemeTopic;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters arrive in the same alphabetical order as the fields, and the subclass follows that
   * order when casting mapped slots. Swapping two arguments of the same type would still compile
   * but bind the wrong views.
   */
  protected FragmentSendDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fennoto.haima.widget.PLEditText etContent, android.widget.ImageView ivVideoBg, android.widget.ImageView ivVideoClose, android.widget.ImageView ivVideoPlay, android.widget.LinearLayout llLabelCar, android.widget.LinearLayout llThemeCar, android.widget.LinearLayout llThemeTopic, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlBack, android.widget.RelativeLayout rlVideo, androidx.recyclerview.widget.RecyclerView rvTopic, android.widget.Switch switchInfo, android.widget.TextView tvCloseClub, android.widget.TextView tvContentNum, android.widget.TextView tvDesc, android.widget.TextView tvLabelCar, android.widget.TextView tvSubmit, android.widget.TextView tvThemeAddress, android.widget.TextView tvThemeCar, android.widget.TextView tvThemeTopic, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivVideoBg = ivVideoBg;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoPlay = ivVideoPlay;
    this.llLabelCar = llLabelCar;
    this.llThemeCar = llThemeCar;
    this.llThemeTopic = llThemeTopic;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlVideo = rlVideo;
    this.rvTopic = rvTopic;
    this.switchInfo = switchInfo;
    this.tvCloseClub = tvCloseClub;
    this.tvContentNum = tvContentNum;
    this.tvDesc = tvDesc;
    this.tvLabelCar = tvLabelCar;
    this.tvSubmit = tvSubmit;
    this.tvThemeAddress = tvThemeAddress;
    this.tvThemeCar = tvThemeCar;
    this.tvThemeTopic = tvThemeTopic;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot set to true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentSendDynamicBinding>inflateInternal(inflater, R.layout.fragment_send_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<FragmentSendDynamicBinding>inflateInternal(inflater, R.layout.fragment_send_dynamic, null, false, component);
  }

  public static FragmentSendDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id.
    return (FragmentSendDynamicBinding)bind(component, view, R.layout.fragment_send_dynamic);
  }
}
