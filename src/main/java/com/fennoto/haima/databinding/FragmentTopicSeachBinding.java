/*
 * Gives typed access to the SearchView and the submit TextView of the fragment_topic_seach layout.
 * The inflate overloads create the layout and the bind overloads wrap an existing view, all
 * through ViewDataBinding with the fragment_topic_seach layout id.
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

import com.fennoto.haima.R;
import com.fennoto.haima.widget.SearchView;

public abstract class FragmentTopicSeachBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The two views must come from the tree under _root, and they are stored once in final fields.
   */
  protected FragmentTopicSeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentTopicSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTopicSeachBinding>inflateInternal(inflater, R.layout.fragment_topic_seach, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicSeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view with no parent layout parameters.
    return ViewDataBinding.<FragmentTopicSeachBinding>inflateInternal(inflater, R.layout.fragment_topic_seach, null, false, component);
  }

  public static FragmentTopicSeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicSeachBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_topic_seach.
    return (FragmentTopicSeachBinding)bind(component, view, R.layout.fragment_topic_seach);
  }
}
