/*
 * Typed handle to the fragment_search_friend layout, exposing its RecyclerView, SmartRefreshLayout
 * and title TextView as public final fields. Callers get an instance from the static inflate and
 * bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_search_friend, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the view arguments arrive
   * already cast from the mapped array.
   */
  protected FragmentSearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. When root is non-null and
    // attachToRoot is false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchFriendBinding>inflateInternal(inflater, R.layout.fragment_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root element are not turned into
    // layout params here.
    return ViewDataBinding.<FragmentSearchFriendBinding>inflateInternal(inflater, R.layout.fragment_search_friend, null, false, component);
  }

  public static FragmentSearchFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_friend; the base bind uses that
    // layout id to pick the binding class.
    return (FragmentSearchFriendBinding)bind(component, view, R.layout.fragment_search_friend);
  }
}
