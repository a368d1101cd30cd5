/*
 * Declares the monthly ranking layout's bound views, namely the user photo, a RecyclerView, a
 * SmartRefreshLayout and three TextViews, plus the static entry points that create a binding for
 * it. Each inflate or bind overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. That twin calls into ViewDataBinding with
 * R.layout.fragment_rank_month. FragmentRankMonthBindingImpl passes the view instances in through
 * the protected constructor.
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

public abstract class FragmentRankMonthBinding extends ViewDataBinding {
  @NonNull
  public final com.allen.library.CircleImageView civUserPhoto;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvRankNum;

  @NonNull
  public final android.widget.TextView tvUserCarNum;

  @NonNull
  public final android.widget.TextView tvUserZanNum;

  /**
   * Views arrive in the same order as the subclass's slot casts, 1 through 6. Swapping two
   * TextView arguments would still compile but would point fields at the wrong views.
   */
  protected FragmentRankMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, com.allen.library.CircleImageView civUserPhoto, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvRankNum, android.widget.TextView tvUserCarNum, android.widget.TextView tvUserZanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserPhoto = civUserPhoto;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRankNum = tvRankNum;
    this.tvUserCarNum = tvUserCarNum;
    this.tvUserZanNum = tvUserZanNum;
  }

  @NonNull
  public static FragmentRankMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankMonthBinding>inflateInternal(inflater, R.layout.fragment_rank_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached and no container generates its
    // layout params.
    return ViewDataBinding.<FragmentRankMonthBinding>inflateInternal(inflater, R.layout.fragment_rank_month, null, false, component);
  }

  public static FragmentRankMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding returned for the view to this layout's type.
    return (FragmentRankMonthBinding)bind(component, view, R.layout.fragment_rank_month);
  }
}
