/*
 * Abstract binding type for the fragment_user layout, exposing 40 of its views as public final
 * fields: 24 TextViews, four ImageViews and a CircleImageView, nine RelativeLayouts, a
 * SmartRefreshLayout and one bare View. A concrete subclass looks the views up by id and hands
 * them to the protected constructor, which only stores them. Callers obtain an instance through
 * the static inflate overloads, which create a new view tree, or through bind, which wraps a tree
 * already inflated. Every short overload fills in DataBindingUtil's default component and forwards
 * to a deprecated overload that takes the component explicitly.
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

public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * The twelve action fields are all plain TextViews. Their declaration order matches the
   * constructor parameters and the subclass's slot numbers 1 to 12.
   */
  @NonNull
  public final android.widget.TextView actionActivity;

  @NonNull
  public final android.widget.TextView actionBindCar;

  @NonNull
  public final android.widget.TextView actionCommon;

  @NonNull
  public final android.widget.TextView actionDynamic;

  @NonNull
  public final android.widget.TextView actionLove;

  @NonNull
  public final android.widget.TextView actionOnline;

  @NonNull
  public final android.widget.TextView actionOrderCar;

  @NonNull
  public final android.widget.TextView actionOrderScore;

  @NonNull
  public final android.widget.TextView actionOrderService;

  @NonNull
  public final android.widget.TextView actionOrderTry;

  @NonNull
  public final android.widget.TextView actionReal;

  @NonNull
  public final android.widget.TextView actionSetting;

  /**
   * Typed as the CircleImageView from com.allen.library rather than ImageView, so that class's own
   * methods can be called without a cast.
   */
  @NonNull
  public final com.allen.library.CircleImageView civUser;

  @NonNull
  public final android.widget.ImageView ivBindCarBg;

  @NonNull
  public final android.widget.ImageView ivLottery;

  @NonNull
  public final android.widget.ImageView ivUserEdit;

  @NonNull
  public final android.widget.ImageView ivUserLevel;

  /**
   * The five ll fields are RelativeLayouts despite their prefix. If the layout used another
   * container type, the subclass's cast to RelativeLayout would throw ClassCastException at
   * construction.
   */
  @NonNull
  public final android.widget.RelativeLayout llUserCard;

  @NonNull
  public final android.widget.RelativeLayout llUserFans;

  @NonNull
  public final android.widget.RelativeLayout llUserFollow;

  @NonNull
  public final android.widget.RelativeLayout llUserPoint;

  @NonNull
  public final android.widget.RelativeLayout llUserScore;

  /**
   * Declared only as View, so just View methods such as setVisibility are reachable without a
   * cast.
   */
  @NonNull
  public final android.view.View redCard;

  /**
   * Exposed as the library's SmartRefreshLayout type, so its refresh API can be used directly on
   * this field.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlBindCar;

  @NonNull
  public final android.widget.RelativeLayout rlBindCarInfo;

  @NonNull
  public final android.widget.RelativeLayout rlScroll;

  @NonNull
  public final android.widget.RelativeLayout rlSign;

  @NonNull
  public final android.widget.TextView tvActionOnline;

  @NonNull
  public final android.widget.TextView tvBindCarName;

  @NonNull
  public final android.widget.TextView tvBindCarPlate;

  @NonNull
  public final android.widget.TextView tvBindCarTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUserCard;

  @NonNull
  public final android.widget.TextView tvUserFans;

  @NonNull
  public final android.widget.TextView tvUserFollow;

  @NonNull
  public final android.widget.TextView tvUserGrow;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserPoint;

  @NonNull
  public final android.widget.TextView tvUserScore;

  /**
   * Takes the component, the root and the local field count for ViewDataBinding, then all 40 views
   * in declaration order. The body only assigns each argument to its field as given.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionActivity, android.widget.TextView actionBindCar, android.widget.TextView actionCommon, android.widget.TextView actionDynamic, android.widget.TextView actionLove, android.widget.TextView actionOnline, android.widget.TextView actionOrderCar, android.widget.TextView actionOrderScore, android.widget.TextView actionOrderService, android.widget.TextView actionOrderTry, android.widget.TextView actionReal, android.widget.TextView actionSetting, com.allen.library.CircleImageView civUser, android.widget.ImageView ivBindCarBg, android.widget.ImageView ivLottery, android.widget.ImageView ivUserEdit, android.widget.ImageView ivUserLevel, android.widget.RelativeLayout llUserCard, android.widget.RelativeLayout llUserFans, android.widget.RelativeLayout llUserFollow, android.widget.RelativeLayout llUserPoint, android.widget.RelativeLayout llUserScore, android.view.View redCard, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout rlBindCar, android.widget.RelativeLayout rlBindCarInfo, android.widget.RelativeLayout rlScroll, android.widget.RelativeLayout rlSign, android.widget.TextView tvActionOnline, android.widget.TextView tvBindCarName, android.widget.TextView tvBindCarPlate, android.widget.TextView tvBindCarTime, android.widget.TextView tvTitle, android.widget.TextView tvUserCard, android.widget.TextView tvUserFans, android.widget.TextView tvUserFollow, android.widget.TextView tvUserGrow, android.widget.TextView tvUserName, android.widget.TextView tvUserPoint, android.widget.TextView tvUserScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionActivity = actionActivity;
    this.actionBindCar = actionBindCar;
    this.actionCommon = actionCommon;
    this.actionDynamic = actionDynamic;
    this.actionLove = actionLove;
    this.actionOnline = actionOnline;
    this.actionOrderCar = actionOrderCar;
    this.actionOrderScore = actionOrderScore;
    this.actionOrderService = actionOrderService;
    this.actionOrderTry = actionOrderTry;
    this.actionReal = actionReal;
    this.actionSetting = actionSetting;
    this.civUser = civUser;
    this.ivBindCarBg = ivBindCarBg;
    this.ivLottery = ivLottery;
    this.ivUserEdit = ivUserEdit;
    this.ivUserLevel = ivUserLevel;
    this.llUserCard = llUserCard;
    this.llUserFans = llUserFans;
    this.llUserFollow = llUserFollow;
    this.llUserPoint = llUserPoint;
    this.llUserScore = llUserScore;
    this.redCard = redCard;
    this.refreshLayout = refreshLayout;
    this.rlBindCar = rlBindCar;
    this.rlBindCarInfo = rlBindCarInfo;
    this.rlScroll = rlScroll;
    this.rlSign = rlSign;
    this.tvActionOnline = tvActionOnline;
    this.tvBindCarName = tvBindCarName;
    this.tvBindCarPlate = tvBindCarPlate;
    this.tvBindCarTime = tvBindCarTime;
    this.tvTitle = tvTitle;
    this.tvUserCard = tvUserCard;
    this.tvUserFans = tvUserFans;
    this.tvUserFollow = tvUserFollow;
    this.tvUserGrow = tvUserGrow;
    this.tvUserName = tvUserName;
    this.tvUserPoint = tvUserPoint;
    this.tvUserScore = tvUserScore;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent is null unless a default has been set. Either way, it is
    // passed through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly; the non-deprecated three-argument
   * form routes through it.
   */
  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_user layout, attaches it to root only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * Wraps a fragment_user view tree that is already inflated instead of creating a new one, using
   * the default component.
   */
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes back as a ViewDataBinding and is cast to this type.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
