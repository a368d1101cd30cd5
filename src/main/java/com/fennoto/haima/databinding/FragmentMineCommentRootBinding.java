/*
 * Inflates or attaches the fragment_mine_comment_root layout and returns it as this binding type.
 * Every short overload supplies DataBindingUtil's default component and forwards to a deprecated
 * long form, which hands the layout resource id to ViewDataBinding. No view fields are declared,
 * so the views are reachable only through the root.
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

public abstract class FragmentMineCommentRootBinding extends ViewDataBinding {
  @NonNull
  public static FragmentMineCommentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineCommentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, a non-null root
    // only lends layout parameters to the inflated root.
    return ViewDataBinding.<FragmentMineCommentRootBinding>inflateInternal(inflater, R.layout.fragment_mine_comment_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineCommentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineCommentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so nothing is attached and the caller must place the root view in a
    // container itself.
    return ViewDataBinding.<FragmentMineCommentRootBinding>inflateInternal(inflater, R.layout.fragment_mine_comment_root, null, false, component);
  }

  public static FragmentMineCommentRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineCommentRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is cast to
    // this type, so view should be the root of this layout.
    return (FragmentMineCommentRootBinding)bind(component, view, R.layout.fragment_mine_comment_root);
  }

  protected FragmentMineCommentRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
