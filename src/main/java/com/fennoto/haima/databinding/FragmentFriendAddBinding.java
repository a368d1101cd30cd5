/*
 * Maps the fragment_friend_add layout onto four final fields: a SearchView, a SmartRefreshLayout,
 * a RecyclerView and the tvFlag TextView. Its static factories either inflate the layout or bind
 * an existing root view, each ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_friend_add. The concrete subclass for that layout supplies every field through
 * the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFriendAddBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvFlag;

  /**
   * Subclasses must pass the views in the order recyclerView, refreshLayout, searchView, tvFlag,
   * which is not the order they appear in the layout.
   */
  protected FragmentFriendAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SearchView searchView,
      TextView tvFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.tvFlag = tvFlag;
  }

  @NonNull
  public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; with attachToRoot false, root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendAddBinding>inflateInternal(inflater, R.layout.fragment_friend_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the root view detached.
    return ViewDataBinding.<FragmentFriendAddBinding>inflateInternal(inflater, R.layout.fragment_friend_add, null, false, component);
  }

  public static FragmentFriendAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on the root view of an inflated fragment_friend_add layout, and the cast narrows
    // the base bind result to this type.
    return (FragmentFriendAddBinding)bind(component, view, R.layout.fragment_friend_add);
  }
}
