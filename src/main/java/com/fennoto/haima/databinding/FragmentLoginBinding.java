/*
 * Gives typed access to the ten views of the fragment_login layout and declares a bindable LoginVM
 * variable for it. Those views are TextViews, two ImageViews, a DownTimeView, a plain View and a
 * RelativeLayout. The static inflate and bind overloads fetch DataBindingUtil's default component
 * when none is given. They forward to the deprecated overloads, which pass R.layout.fragment_login
 * to ViewDataBinding to build the concrete subclass. setLoginVM is abstract, so assigning the view
 * model is left to that subclass, while getLoginVM reads the shared protected field mLoginVM.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.ui.mine.login.LoginVM;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLogin;

  @NonNull
  public final com.fennoto.haima.widget.DownTimeView downTimeView;

  @NonNull
  public final android.widget.ImageView ivQq;

  @NonNull
  public final android.widget.ImageView ivWx;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUrl1;

  @NonNull
  public final android.widget.TextView tvUrl2;

  @Bindable
  protected LoginVM mLoginVM;

  /**
   * Ten views arrive already cast from the subclass, in this parameter order; _localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnLogin, com.fennoto.haima.widget.DownTimeView downTimeView, android.widget.ImageView ivQq, android.widget.ImageView ivWx, android.view.View line, android.widget.RelativeLayout rlBack, android.widget.TextView tvAgree, android.widget.TextView tvTitle, android.widget.TextView tvUrl1, android.widget.TextView tvUrl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.downTimeView = downTimeView;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.line = line;
    this.rlBack = rlBack;
    this.tvAgree = tvAgree;
    this.tvTitle = tvTitle;
    this.tvUrl1 = tvUrl1;
    this.tvUrl2 = tvUrl2;
  }

  /**
   * Abstract, so each concrete binding decides how it stores the view model and triggers a rebind;
   * null is an accepted value.
   */
  public abstract void setLoginVM(@Nullable LoginVM loginVM);

  @Nullable
  public LoginVM getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_login; the layout id tells
    // ViewDataBinding which layout to map.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
