/*
 * Abstract binding type for the fragment_user_center layout, exposing 16 views as public final
 * fields, among them a CircleImageView, two ImageViews, three LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout and eight TextViews. The concrete subclass finds the views by id and passes
 * them to the protected constructor, which only stores them. Callers obtain an instance through
 * the static inflate overloads, which build a new tree, or through bind, which wraps an existing
 * one. The short overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads that call the ViewDataBinding helpers.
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

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  /**
   * Typed as the CircleImageView from com.allen.library, so that class's methods are available
   * without a cast.
   */
  @NonNull
  public final com.allen.library.CircleImageView civUser;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivLevel;

  @NonNull
  public final android.widget.LinearLayout llFans;

  @NonNull
  public final android.widget.LinearLayout llFollow;

  @NonNull
  public final android.widget.LinearLayout llNameDesc;

  /**
   * Exposed as the RecyclerView itself, so an adapter and layout manager can be set on it
   * directly.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so its refresh API is reachable without a cast.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvDynamicNum;

  @NonNull
  public final android.widget.TextView tvFansNum;

  @NonNull
  public final android.widget.TextView tvFollowNum;

  @NonNull
  public final android.widget.TextView tvMineFollow;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNameDesc1;

  @NonNull
  public final android.widget.TextView tvNameDesc2;

  @NonNull
  public final android.widget.TextView tvNameDescLine;

  /**
   * The view parameters come in the same order as the subclass's slots 1 to 16. The body only
   * assigns each one to its field.
   */
  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.allen.library.CircleImageView civUser, android.widget.ImageView ivBack, android.widget.ImageView ivLevel, android.widget.LinearLayout llFans, android.widget.LinearLayout llFollow, android.widget.LinearLayout llNameDesc, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvDynamicNum, android.widget.TextView tvFansNum, android.widget.TextView tvFollowNum, android.widget.TextView tvMineFollow, android.widget.TextView tvName, android.widget.TextView tvNameDesc1, android.widget.TextView tvNameDesc2, android.widget.TextView tvNameDescLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUser = civUser;
    this.ivBack = ivBack;
    this.ivLevel = ivLevel;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llNameDesc = llNameDesc;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvMineFollow = tvMineFollow;
    this.tvName = tvName;
    this.tvNameDesc1 = tvNameDesc1;
    this.tvNameDesc2 = tvNameDesc2;
    this.tvNameDescLine = tvNameDescLine;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set with DataBindingUtil, and it is passed
    // along either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new root is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  /**
   * Wraps a fragment_user_center tree that is already inflated instead of inflating a new one.
   */
  public static FragmentUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library hands back a ViewDataBinding, which is cast to this type.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
