/*
 * Inflates or attaches the fragment_mine_f_child layout and returns it as this binding type. Each
 * short overload passes DataBindingUtil's default component to a deprecated long form, which gives
 * the layout resource id to ViewDataBinding. No view fields are declared, so only the root is
 * available to callers.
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

public abstract class FragmentMineFChildBinding extends ViewDataBinding {
  @NonNull
  public static FragmentMineFChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineFChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMineFChildBinding>inflateInternal(inflater, R.layout.fragment_mine_f_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineFChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineFChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, nothing is attached and the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentMineFChildBinding>inflateInternal(inflater, R.layout.fragment_mine_f_child, null, false, component);
  }

  public static FragmentMineFChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineFChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base class builds for view; the result is cast to
    // this type, so view should be the root of this layout.
    return (FragmentMineFChildBinding)bind(component, view, R.layout.fragment_mine_f_child);
  }

  protected FragmentMineFChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
