/*
 * Gives typed access to seven views of the fragment_common_web layout, including a WebView, a
 * countdown view, a toolbar kept as a plain View and a ViewStub wrapped in a ViewStubProxy. Its
 * static factories inflate the layout or bind an existing root view, each passing
 * R.layout.fragment_common_web to ViewDataBinding.inflateInternal or bind. A subclass then
 * supplies every field through the protected constructor, the stub arriving already wrapped.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.LotteryDownTimeView;

public abstract class FragmentCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final LotteryDownTimeView lotteryDownTimeView;

  /**
   * Typed only as View, so callers must cast it themselves to reach anything more specific.
   */
  @NonNull
  public final View toolbar;

  /**
   * A ViewStub's content is not in the tree until inflated, so callers reach it through this proxy
   * instead of holding the stub directly.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final LinearLayout webBottom;

  @NonNull
  public final LinearLayout webContent;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass the seven views in the parameter order ivKf, lotteryDownTimeView, toolbar,
   * viewStub, webBottom, webContent, webView.
   */
  protected FragmentCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKf, LotteryDownTimeView lotteryDownTimeView, View toolbar, ViewStubProxy viewStub,
      LinearLayout webBottom, LinearLayout webContent, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKf = ivKf;
    this.lotteryDownTimeView = lotteryDownTimeView;
    this.toolbar = toolbar;
    this.viewStub = viewStub;
    this.webBottom = webBottom;
    this.webContent = webContent;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object and hand it straight to
    // inflateInternal along with the layout id.
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, null, false, component);
  }

  public static FragmentCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated fragment_common_web layout; the cast narrows
    // the base bind result to this type.
    return (FragmentCommonWebBinding)bind(component, view, R.layout.fragment_common_web);
  }
}
