/*
 * Holds the views of the fragment_common_web_2 layout (a SmartRefreshLayout, a WebView and the
 * webBottom LinearLayout) in final fields, and supplies static factories that inflate that layout
 * or attach to an existing root view. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_common_web_2, and the subclass returned for that layout fills the fields
 * through the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommonWeb2Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout webBottom;

  @NonNull
  public final WebView webView;

  /**
   * The argument order is refreshLayout, webBottom, webView, and subclasses must match it when
   * passing the views they located.
   */
  protected FragmentCommonWeb2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, LinearLayout webBottom, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.webBottom = webBottom;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCommonWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
    // inflated layout becomes a child of root or only borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWeb2Binding>inflateInternal(inflater, R.layout.fragment_common_web_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentCommonWeb2Binding>inflateInternal(inflater, R.layout.fragment_common_web_2, null, false, component);
  }

  public static FragmentCommonWeb2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonWeb2Binding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of fragment_common_web_2; the cast narrows the
    // base bind result to this type.
    return (FragmentCommonWeb2Binding)bind(component, view, R.layout.fragment_common_web_2);
  }
}
