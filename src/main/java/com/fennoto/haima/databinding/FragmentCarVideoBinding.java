/*
 * Holds the single VideoView of the fragment_car_video layout and offers static ways to get it:
 * the inflate overloads build the view tree from that layout resource, and bind wraps a view tree
 * that already exists. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentCarVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * Subclasses pass in the view they located in the layout; the field is final, so it is set once
   * here and never replaced.
   */
  protected FragmentCarVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentCarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarVideoBinding>inflateInternal(inflater, R.layout.fragment_car_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root of the result is left unattached and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarVideoBinding>inflateInternal(inflater, R.layout.fragment_car_video, null, false, component);
  }

  public static FragmentCarVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarVideoBinding)bind(component, view, R.layout.fragment_car_video);
  }
}
