/*
 * Wraps the fragment_dynamic_detail layout and exposes only its NestedScrollView as a field, next
 * to static factories that inflate the layout or bind an already inflated root view. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_dynamic_detail, and the
 * returned subclass sets the field through the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A subclass passes the scroll view it located; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot chooses between adding the layout
    // to root and only using root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() to a container.
    return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, null, false, component);
  }

  public static FragmentDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of fragment_dynamic_detail; the cast narrows the base bind
    // result to this type.
    return (FragmentDynamicDetailBinding)bind(component, view, R.layout.fragment_dynamic_detail);
  }
}
