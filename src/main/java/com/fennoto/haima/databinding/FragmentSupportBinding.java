/*
 * Gives typed access to the fragment_support layout's top RecyclerView and two TextViews. It
 * creates instances by inflating that layout or by binding a view already built from it. Each path
 * ends in a ViewDataBinding library call keyed by R.layout.fragment_support. The result is a
 * concrete subclass instance that has supplied the three views to the protected constructor.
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

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final TextView tvActionAnswer;

  @NonNull
  public final TextView tvActionList;

  /**
   * The views arrive in field order and are stored without checks. _localFieldCount is forwarded
   * to ViewDataBinding unchanged.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewTop, TextView tvActionAnswer, TextView tvActionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewTop = recyclerViewTop;
    this.tvActionAnswer = tvActionAnswer;
    this.tvActionList = tvActionList;
  }

  /**
   * Delegates to the deprecated four-argument overload with DataBindingUtil's default component,
   * null when none has been set.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
   * root.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  /**
   * Wraps an existing fragment_support view using the default component.
   */
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class registered for this layout id, and the cast narrows it
    // to this type.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
