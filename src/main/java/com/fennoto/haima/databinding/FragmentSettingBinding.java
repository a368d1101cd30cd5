/*
 * Declares sixteen final view fields for the fragment_setting layout, among them two Switch views,
 * a LinearLayout, a RelativeLayout and twelve TextViews, and the static factories that produce a
 * binding from that layout. FragmentSettingBindingImpl passes the views through the protected
 * constructor, which only stores them; the inflate overloads either attach the new views to a
 * parent or leave them detached, and bind wraps an already inflated view.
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

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSwitch;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.Switch switchInfo;

  @NonNull
  public final android.widget.Switch switchNight;

  @NonNull
  public final android.widget.TextView tvBind;

  @NonNull
  public final android.widget.TextView tvCache;

  @NonNull
  public final android.widget.TextView tvCacheSize;

  @NonNull
  public final android.widget.TextView tvFindNewVersion;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvNight;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvSwitch;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUrl;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.widget.TextView tvVersionCode;

  /**
   * Parameters are positional and many share the TextView type, so swapping two of them in a
   * caller still compiles but stores the wrong view, e.g. tvCache in place of tvCacheSize.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llSwitch, android.widget.RelativeLayout rlBack, android.widget.Switch switchInfo, android.widget.Switch switchNight, android.widget.TextView tvBind, android.widget.TextView tvCache, android.widget.TextView tvCacheSize, android.widget.TextView tvFindNewVersion, android.widget.TextView tvLogout, android.widget.TextView tvNight, android.widget.TextView tvShare, android.widget.TextView tvSwitch, android.widget.TextView tvTitle, android.widget.TextView tvUrl, android.widget.TextView tvVersion, android.widget.TextView tvVersionCode) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track;
    // FragmentSettingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSwitch = llSwitch;
    this.rlBack = rlBack;
    this.switchInfo = switchInfo;
    this.switchNight = switchNight;
    this.tvBind = tvBind;
    this.tvCache = tvCache;
    this.tvCacheSize = tvCacheSize;
    this.tvFindNewVersion = tvFindNewVersion;
    this.tvLogout = tvLogout;
    this.tvNight = tvNight;
    this.tvShare = tvShare;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_setting; when root is null, attachToRoot has nothing to attach
    // to.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout with no parent and no attachment.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Short form of bind that uses the default component.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
