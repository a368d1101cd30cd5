package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

/**
 * Binding for R.layout.fragment_login_zw. Every inflate and bind overload resolves to that layout
 * and differs only in parent, attach flag and component.
 */
public abstract class FragmentLoginZwBinding extends ViewDataBinding {

  protected FragmentLoginZwBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLoginZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; call the Object overload to supply a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login_zw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginZwBinding>inflateInternal(inflater, R.layout.fragment_login_zw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginZwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated with a null parent and attachToRoot false.
    // Layout params on the XML root are therefore not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login_zw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginZwBinding>inflateInternal(inflater, R.layout.fragment_login_zw, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_login_zw layout, because it is
   * bound against that layout id.
   */
  public static FragmentLoginZwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLoginZwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here is the one generated for this binding
    // class.
    return (FragmentLoginZwBinding)bind(component, view, R.layout.fragment_login_zw);
  }
}
