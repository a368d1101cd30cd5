/*
 * Exposes five views of the fragment_goods_order_root layout as final fields: a MagicIndicator, a
 * plain View named line, a back RelativeLayout, a title TextView and a ViewPager2. It also
 * provides static factories for creating the binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_goods_order_root. The subclass
 * supplies the views once through the protected constructor.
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

public abstract class FragmentGoodsOrderRootBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2Pager;

  /**
   * _localFieldCount sizes the base class's observed-field table, and the subclass passes 0. The
   * views are stored as given, in parameter order.
   */
  protected FragmentGoodsOrderRootBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.view.View line, android.widget.RelativeLayout rlBack, android.widget.TextView tvTitle, androidx.viewpager2.widget.ViewPager2 vp2Pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.line = line;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.vp2Pager = vp2Pager;
  }

  @NonNull
  public static FragmentGoodsOrderRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsOrderRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_goods_order_root into root, attaching only when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<FragmentGoodsOrderRootBinding>inflateInternal(inflater, R.layout.fragment_goods_order_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsOrderRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent: forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsOrderRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentGoodsOrderRootBinding>inflateInternal(inflater, R.layout.fragment_goods_order_root, null, false, component);
  }

  public static FragmentGoodsOrderRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsOrderRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (FragmentGoodsOrderRootBinding)bind(component, view, R.layout.fragment_goods_order_root);
  }
}
