/*
 * Inflates or attaches the fragment_mine_comment_child layout and returns it as this binding type.
 * Each short overload fills in DataBindingUtil's default component and forwards to a deprecated
 * long form, which passes the layout resource id to ViewDataBinding. The class declares no view
 * fields, so callers reach the views only through the root.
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

public abstract class FragmentMineCommentChildBinding extends ViewDataBinding {
  @NonNull
  public static FragmentMineCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if not null,
    // only supplies layout parameters for the inflated root.
    return ViewDataBinding.<FragmentMineCommentChildBinding>inflateInternal(inflater, R.layout.fragment_mine_comment_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is attached nowhere, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentMineCommentChildBinding>inflateInternal(inflater, R.layout.fragment_mine_comment_child, null, false, component);
  }

  public static FragmentMineCommentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineCommentChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for view, and the result is cast
    // to this type, so view is expected to be the root of this layout.
    return (FragmentMineCommentChildBinding)bind(component, view, R.layout.fragment_mine_comment_child);
  }

  protected FragmentMineCommentChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
