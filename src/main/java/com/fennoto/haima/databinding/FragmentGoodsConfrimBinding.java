/*
 * Exposes two TextViews of the fragment_goods_confrim layout, tvBottomPrice and tvSubmit, and
 * static factories that inflate the layout or bind an existing root view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_goods_confrim, and a subclass
 * fills both fields through the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentGoodsConfrimBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * tvBottomPrice comes before tvSubmit, so subclasses must pass the views in that order.
   */
  protected FragmentGoodsConfrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBottomPrice, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomPrice = tvBottomPrice;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentGoodsConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept the component as a plain Object and hand it unchanged to
    // inflateInternal.
    return ViewDataBinding.<FragmentGoodsConfrimBinding>inflateInternal(inflater, R.layout.fragment_goods_confrim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsConfrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, since there is no parent and attachToRoot is false.
    return ViewDataBinding.<FragmentGoodsConfrimBinding>inflateInternal(inflater, R.layout.fragment_goods_confrim, null, false, component);
  }

  public static FragmentGoodsConfrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsConfrimBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_goods_confrim; the cast narrows the base bind result
    // to this type.
    return (FragmentGoodsConfrimBinding)bind(component, view, R.layout.fragment_goods_confrim);
  }
}
