/*
 * Holds the views of the fragment_store_select layout, a RecyclerView and a TextView, and offers
 * static factories that inflate that layout or attach to a view already built from it. Every
 * inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.fragment_store_select. Every bind overload resolves to the library's layout-keyed bind,
 * and its result is cast to this type.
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

public abstract class FragmentStoreSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  /**
   * Both views are supplied by a subclass that has already found them in the tree. They are final
   * and set only here.
   */
  protected FragmentStoreSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component, which is null
   * unless one has been set.
   */
  @NonNull
  public static FragmentStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreSelectBinding>inflateInternal(inflater, R.layout.fragment_store_select, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is forced false, so the caller must attach the returned
   * root view.
   */
  @NonNull
  public static FragmentStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreSelectBinding>inflateInternal(inflater, R.layout.fragment_store_select, null, false, component);
  }

  /**
   * The view must be the root of a fragment_store_select inflation. The default component is
   * passed on to the deprecated overload.
   */
  public static FragmentStoreSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreSelectBinding)bind(component, view, R.layout.fragment_store_select);
  }
}
