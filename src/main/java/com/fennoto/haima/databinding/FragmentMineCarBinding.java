/*
 * Holds typed references to four views of the fragment_mine_car layout: a RecyclerView, a back
 * RelativeLayout and two TextViews. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated twin. In this way every path ends in one
 * library call keyed by R.layout.fragment_mine_car.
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

public abstract class FragmentMineCarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive in the same order as the fields they fill, and a concrete subclass supplies
   * them after locating them in the tree; _localFieldCount goes straight to the library base
   * class.
   */
  protected FragmentMineCarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlBack, android.widget.TextView tvSubmit, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMineCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new tree is added to root; when
    // attachToRoot is false, root only supplies layout parameters for the top-level view.
    return ViewDataBinding.<FragmentMineCarBinding>inflateInternal(inflater, R.layout.fragment_mine_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the new tree detached and without parent-derived layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentMineCarBinding>inflateInternal(inflater, R.layout.fragment_mine_car, null, false, component);
  }

  public static FragmentMineCarBinding bind(@NonNull View view) {
    // Same default-component routing as the inflate overloads, so callers never need to pass a
    // component themselves.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns a binding created for fragment_mine_car, so the
    // view passed in must come from that layout.
    return (FragmentMineCarBinding)bind(component, view, R.layout.fragment_mine_car);
  }
}
