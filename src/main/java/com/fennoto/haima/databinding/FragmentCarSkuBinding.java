/*
 * Holds final references to seven views of the fragment_car_sku layout: a MagicIndicator, a
 * ViewPager, a RecyclerView, a RelativeLayout and three TextViews. inflate creates the tree from
 * the layout and bind wraps an existing one, both through ViewDataBinding, which builds the
 * subclass that passes the views to the protected constructor. The binding calls nothing on the
 * pager, indicator or list, so linking the indicator to the pager and supplying adapters is up to
 * its holder.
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

public abstract class FragmentCarSkuBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvParam;

  @NonNull
  public final android.widget.TextView tvActionNext;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPager;

  /**
   * Parameters are in the subclass's slot order 1 to 7; keep both in step.
   */
  protected FragmentCarSkuBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.RelativeLayout rlBack, androidx.recyclerview.widget.RecyclerView rvParam, android.widget.TextView tvActionNext, android.widget.TextView tvMoney, android.widget.TextView tvTitle, androidx.viewpager.widget.ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rlBack = rlBack;
    this.rvParam = rvParam;
    this.tvActionNext = tvActionNext;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentCarSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCarSkuBinding>inflateInternal(inflater, R.layout.fragment_car_sku, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarSkuBinding>inflateInternal(inflater, R.layout.fragment_car_sku, null, false, component);
  }

  /**
   * For a tree already inflated from fragment_car_sku.
   */
  public static FragmentCarSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class, which makes the cast valid.
    return (FragmentCarSkuBinding)bind(component, view, R.layout.fragment_car_sku);
  }
}
