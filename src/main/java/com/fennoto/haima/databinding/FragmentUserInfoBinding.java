/*
 * Abstract binding type for the fragment_user_info layout, exposing a CircleImageView, eight
 * HaiMaFrom widgets, two bare Views and a TextView as public final fields. A concrete subclass
 * finds these views by id and passes them to the protected constructor, which only stores them.
 * Callers get an instance through the static inflate overloads, which create a new tree, or
 * through bind, which wraps one already inflated. Each short overload fills in DataBindingUtil's
 * default component and forwards to a deprecated overload that takes the component explicitly.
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

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.allen.library.CircleImageView civUserPhoto;

  /**
   * The eight from fields are all declared as com.fennoto.haima.widget.from.HaiMaFrom, so each
   * exposes that class's own API.
   */
  @NonNull
  public final com.fennoto.haima.widget.from.HaiMaFrom fromAddress;

  @NonNull
  public final com.fennoto.haima.widget.from.HaiMaFrom fromBirth;

  @NonNull
  public final com.fennoto.haima.widget.from.HaiMaFrom fromCity;

  @NonNull
  public final com.fennoto.haima.widget.from.HaiMaFrom fromGender;

  @NonNull
  public final com.fennoto.haima.widget.from.HaiMaFrom fromName;

  @NonNull
  public final com.fennoto.haima.widget.from.HaiMaFrom fromNick;

  @NonNull
  public final com.fennoto.haima.widget.from.HaiMaFrom fromPhone;

  @NonNull
  public final com.fennoto.haima.widget.from.HaiMaFrom fromSign;

  /**
   * Declared only as View, so just View methods are available without a cast.
   */
  @NonNull
  public final android.view.View line;

  /**
   * Also typed as a bare View, so any methods of a more specific toolbar class need a cast.
   */
  @NonNull
  public final android.view.View toolbar;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * The parameters follow the field declaration order, which the subclass's casts must match. The
   * body stores each view as given.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.allen.library.CircleImageView civUserPhoto, com.fennoto.haima.widget.from.HaiMaFrom fromAddress, com.fennoto.haima.widget.from.HaiMaFrom fromBirth, com.fennoto.haima.widget.from.HaiMaFrom fromCity, com.fennoto.haima.widget.from.HaiMaFrom fromGender, com.fennoto.haima.widget.from.HaiMaFrom fromName, com.fennoto.haima.widget.from.HaiMaFrom fromNick, com.fennoto.haima.widget.from.HaiMaFrom fromPhone, com.fennoto.haima.widget.from.HaiMaFrom fromSign, android.view.View line, android.view.View toolbar, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserPhoto = civUserPhoto;
    this.fromAddress = fromAddress;
    this.fromBirth = fromBirth;
    this.fromCity = fromCity;
    this.fromGender = fromGender;
    this.fromName = fromName;
    this.fromNick = fromNick;
    this.fromPhone = fromPhone;
    this.fromSign = fromSign;
    this.line = line;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent is null unless a default has been set, and it is passed
    // on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_user_info layout, attaches it to root only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * Wraps a fragment_user_info tree that is already inflated instead of inflating a new one.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
