/*
 * Wraps the fragment_support_mine layout, which exposes no views through fields. An instance
 * serves only as a handle on the inflated root and its binding lifecycle. The static factories
 * either inflate R.layout.fragment_support_mine through ViewDataBinding.inflateInternal or attach
 * to an existing view through the library's layout-keyed bind. Either way they return a concrete
 * subclass instance.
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

public abstract class FragmentSupportMineBinding extends ViewDataBinding {

  /**
   * Only the component, root view and observable-field count are forwarded, because there are no
   * view arguments.
   */
  protected FragmentSupportMineBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the root is added to the given parent. Either way the caller reaches
   * the root through getRoot.
   */
  @NonNull
  public static FragmentSupportMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportMineBinding>inflateInternal(inflater, R.layout.fragment_support_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a component of any type and inflates with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportMineBinding>inflateInternal(inflater, R.layout.fragment_support_mine, null, false, component);
  }

  /**
   * The view must come from fragment_support_mine. The default component is supplied here.
   */
  public static FragmentSupportMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportMineBinding)bind(component, view, R.layout.fragment_support_mine);
  }
}
