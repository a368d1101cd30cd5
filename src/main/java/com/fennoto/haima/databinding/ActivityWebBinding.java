/*
 * Gives typed access to the rlBack, tvTitle, webBottom and webView views of activity_web. Its
 * static factories inflate that layout or bind a view already inflated from it. Factories without
 * a component pass DataBindingUtil's default component to deprecated overloads, which call
 * inflateInternal or bind with R.layout.activity_web.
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

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout webBottom;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Views arrive in slot order 1 to 4 from ActivityWebBindingImpl; webView must be an
   * android.webkit.WebView for its cast there.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlBack, android.widget.TextView tvTitle, android.widget.LinearLayout webBottom, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.webBottom = webBottom;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root too.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent makes LayoutInflater drop the root element's layout_ attributes.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_web layout.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
