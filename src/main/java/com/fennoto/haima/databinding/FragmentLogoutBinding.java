/*
 * Declares typed references to five views of the fragment_logout layout, plus static ways to get a
 * binding for that layout. A binding can come from inflating the layout fresh or from attaching to
 * an already inflated view tree. The overloads without a component fetch the default binding
 * component and pass it to the deprecated overloads that take one, and those call into
 * ViewDataBinding with R.layout.fragment_logout. A concrete subclass resolves the views and
 * supplies them through the protected constructor.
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

public abstract class FragmentLogoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvNetworkInfo;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUserPhone;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
   * many observable slots to allocate.
   */
  protected FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlBack, android.widget.TextView tvLogout, android.widget.TextView tvNetworkInfo, android.widget.TextView tvTitle, android.widget.TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.tvLogout = tvLogout;
    this.tvNetworkInfo = tvNetworkInfo;
    this.tvTitle = tvTitle;
    this.tvUserPhone = tvUserPhone;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree and, when attachToRoot is true,
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the new view tree is returned detached, and the caller
    // places it.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, null, false, component);
  }

  public static FragmentLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from fragment_logout instead of inflating a new
    // one; the layout id selects which binding is created.
    return (FragmentLogoutBinding)bind(component, view, R.layout.fragment_logout);
  }
}
