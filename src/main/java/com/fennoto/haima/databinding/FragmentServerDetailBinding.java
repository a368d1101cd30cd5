/*
 * Gives typed access to the views of the fragment_server_detail layout, along with the static ways
 * to obtain that access. A caller either inflates the layout through one of the inflate overloads,
 * all of which end in ViewDataBinding.inflateInternal with this layout id, or wraps an already
 * inflated view through bind. The concrete subclass passes every located view into the protected
 * constructor. The constructor stores each view in a final field, so the fields stay fixed for the
 * life of the binding.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.ui.service.detail.ServerDetailItemView;

public abstract class FragmentServerDetailBinding extends ViewDataBinding {
  /**
   * Each public field is set once from the constructor and read by the owning screen to fill in
   * text and images; the binding itself writes nothing to these views.
   */
  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final TextView tvCarDistance;

  @NonNull
  public final TextView tvCarFrame;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPlate;

  /**
   * The ServerDetailItemView fields hold a custom view type from the ui package rather than a
   * platform widget, so the casts in the subclass must match that type.
   */
  @NonNull
  public final ServerDetailItemView tvKeepArr;

  @NonNull
  public final ServerDetailItemView tvKeepType;

  @NonNull
  public final ServerDetailItemView tvMaintainArr;

  @NonNull
  public final ServerDetailItemView tvOrderNo;

  @NonNull
  public final ServerDetailItemView tvOrderStore;

  @NonNull
  public final ServerDetailItemView tvOrderTime;

  @NonNull
  public final ServerDetailItemView tvOrderUseTime;

  @NonNull
  public final ServerDetailItemView tvStoreAddress;

  @NonNull
  public final ServerDetailItemView tvStorePhone;

  @NonNull
  public final ServerDetailItemView tvUserName;

  @NonNull
  public final ServerDetailItemView tvUserNick;

  @NonNull
  public final ServerDetailItemView tvUserPhone;

  /**
   * Takes the views in field declaration order; _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  protected FragmentServerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarImg, TextView tvCarDistance, TextView tvCarFrame, TextView tvCarName,
      TextView tvCarPlate, ServerDetailItemView tvKeepArr, ServerDetailItemView tvKeepType,
      ServerDetailItemView tvMaintainArr, ServerDetailItemView tvOrderNo,
      ServerDetailItemView tvOrderStore, ServerDetailItemView tvOrderTime,
      ServerDetailItemView tvOrderUseTime, ServerDetailItemView tvStoreAddress,
      ServerDetailItemView tvStorePhone, ServerDetailItemView tvUserName,
      ServerDetailItemView tvUserNick, ServerDetailItemView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarImg = ivCarImg;
    this.tvCarDistance = tvCarDistance;
    this.tvCarFrame = tvCarFrame;
    this.tvCarName = tvCarName;
    this.tvCarPlate = tvCarPlate;
    this.tvKeepArr = tvKeepArr;
    this.tvKeepType = tvKeepType;
    this.tvMaintainArr = tvMaintainArr;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStore = tvOrderStore;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderUseTime = tvOrderUseTime;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStorePhone = tvStorePhone;
    this.tvUserName = tvUserName;
    this.tvUserNick = tvUserNick;
    this.tvUserPhone = tvUserPhone;
  }

  @NonNull
  public static FragmentServerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentServerDetailBinding>inflateInternal(inflater, R.layout.fragment_server_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<FragmentServerDetailBinding>inflateInternal(inflater, R.layout.fragment_server_detail, null, false, component);
  }

  public static FragmentServerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for it belongs
    // to fragment_server_detail.
    return (FragmentServerDetailBinding)bind(component, view, R.layout.fragment_server_detail);
  }
}
