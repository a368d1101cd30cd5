/*
 * Wraps the fragment_topic_detail_child layout, which exposes no views through fields, so an
 * instance is only a handle on the inflated root. The static factories inflate
 * R.layout.fragment_topic_detail_child through ViewDataBinding.inflateInternal or attach to an
 * existing view through the library's layout-keyed bind. Either way they return a concrete
 * subclass instance built by the library.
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

public abstract class FragmentTopicDetailChildBinding extends ViewDataBinding {

  /**
   * Forwards only the component, root and observable-field count, since the layout has no view
   * fields.
   */
  protected FragmentTopicDetailChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one has been set.
   */
  @NonNull
  public static FragmentTopicDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicDetailChildBinding>inflateInternal(inflater, R.layout.fragment_topic_detail_child, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentTopicDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicDetailChildBinding>inflateInternal(inflater, R.layout.fragment_topic_detail_child, null, false, component);
  }

  public static FragmentTopicDetailChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes first in the library call, and the cast narrows the ViewDataBinding
   * result.
   */
  @Deprecated
  public static FragmentTopicDetailChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTopicDetailChildBinding)bind(component, view, R.layout.fragment_topic_detail_child);
  }
}
