/*
 * Gives typed access to the six views of the activity_main layout: the haima
 * FragmentContainerView, progressBar, rlDownload and three TextViews. Its static factories inflate
 * that layout or wrap a view already inflated from it. Every factory without a component argument
 * supplies DataBindingUtil's default component and delegates to a deprecated overload, which calls
 * inflateInternal or bind with R.layout.activity_main.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView haima;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.RelativeLayout rlDownload;

  @NonNull
  public final android.widget.TextView tvDownloadInstall;

  @NonNull
  public final android.widget.TextView tvDownloadTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Fields receive the views in this argument order, which ActivityMainBindingImpl's super call
   * must follow; _localFieldCount sizes the observed-field table and is 0 there.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView haima, android.widget.ProgressBar progressBar, android.widget.RelativeLayout rlDownload, android.widget.TextView tvDownloadInstall, android.widget.TextView tvDownloadTitle, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.haima = haima;
    this.progressBar = progressBar;
    this.rlDownload = rlDownload;
    this.tvDownloadInstall = tvDownloadInstall;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated view to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent makes LayoutInflater ignore the root element's layout_ attributes.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
