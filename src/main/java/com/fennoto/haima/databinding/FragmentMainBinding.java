/*
 * Declares typed references to four views of the fragment_main layout, among them a
 * BottomNavigationViewEx and a ViewPager. It also provides the static inflate and bind entry
 * points for that layout. The overloads without a component fetch the default binding component
 * and pass it to the deprecated overloads that take one, and those call into ViewDataBinding with
 * R.layout.fragment_main. A subclass supplies the resolved views through the protected
 * constructor.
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

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCarRed;

  @NonNull
  public final android.widget.ImageView ivUserRed;

  @NonNull
  public final com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx mainBottom;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp2Main;

  /**
   * Stores the views exactly as the subclass passes them, in parameter order, without looking any
   * view up here.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCarRed, android.widget.ImageView ivUserRed, com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx mainBottom, androidx.viewpager.widget.ViewPager vp2Main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarRed = ivCarRed;
    this.ivUserRed = ivUserRed;
    this.mainBottom = mainBottom;
    this.vp2Main = vp2Main;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree and, when attachToRoot is true,
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the tree comes back detached for the caller to place.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from fragment_main, rather than inflating a new
    // one.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
