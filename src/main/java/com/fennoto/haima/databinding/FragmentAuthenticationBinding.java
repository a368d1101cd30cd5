/*
 * Gives typed access to the id-bearing views of fragment_authentication: six HaiMaFrom form rows,
 * three ImageViews, a hideable LinearLayout with its TextView, a toolbar view and a submit
 * TextView. Callers obtain an instance through inflate, which creates the hierarchy, or through
 * bind, which wraps an existing one. Both paths go through ViewDataBinding with this layout id and
 * return the subclass that has located each view. All fields are final and set once in the
 * protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.from.HaiMaFrom;

public abstract class FragmentAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final HaiMaFrom fromBank;

  @NonNull
  public final HaiMaFrom fromBankCode;

  @NonNull
  public final HaiMaFrom fromBankName;

  @NonNull
  public final HaiMaFrom fromCity;

  @NonNull
  public final HaiMaFrom fromRealName;

  @NonNull
  public final HaiMaFrom fromUserCode;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvHideContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Thirteen views arrive in this fixed order, and a subclass must pass them identically.
   * Neighbouring parameters share types: six HaiMaFrom, three ImageView and two TextView. A swap
   * among them would still compile but would attach the wrong view to a field.
   */
  protected FragmentAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HaiMaFrom fromBank, HaiMaFrom fromBankCode, HaiMaFrom fromBankName,
      HaiMaFrom fromCity, HaiMaFrom fromRealName, HaiMaFrom fromUserCode, ImageView ivImage1,
      ImageView ivImage2, ImageView ivImage3, LinearLayout llHide, View toolbar,
      TextView tvHideContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromBank = fromBank;
    this.fromBankCode = fromBankCode;
    this.fromBankName = fromBankName;
    this.fromCity = fromCity;
    this.fromRealName = fromRealName;
    this.fromUserCode = fromUserCode;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.llHide = llHide;
    this.toolbar = toolbar;
    this.tvHideContent = tvHideContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. With attachToRoot true the hierarchy joins root; with
    // false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload; the resulting binding keeps that component.
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, null, false, component);
  }

  public static FragmentAuthenticationBinding bind(@NonNull View view) {
    // Wraps a view already built from fragment_authentication, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the ViewDataBinding lookup is cast to this type before it is returned.
    return (FragmentAuthenticationBinding)bind(component, view, R.layout.fragment_authentication);
  }
}
