/*
 * Holds the views of the fragment_store_root layout as final fields and provides static factories
 * that produce an instance over that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_store_root. Every bind overload ends in
 * the library's three-argument bind, keyed by the same layout id. Callers therefore always get an
 * instance of a concrete subclass whose constructor has already filled every field. The fields are
 * assigned once and never reassigned, so a reference taken from one stays valid for the binding's
 * life.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fennoto.haima.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentStoreRootBinding extends ViewDataBinding {
  /**
   * Each view field is filled only by the protected constructor, from a view the subclass has
   * already found in the inflated tree.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvActionCall;

  @NonNull
  public final TextView tvActionGo;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 vp2Pager;

  /**
   * The subclass must pass the views in this parameter order. _localFieldCount goes to
   * ViewDataBinding unchanged and tells it how many observable fields to track.
   */
  protected FragmentStoreRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView ivBg, LinearLayout llCall, LinearLayout llLocation,
      LinearLayout llTime, SimpleRatingBar ratingBar, SmartRefreshLayout refreshLayout,
      TextView tvActionCall, TextView tvActionGo, TextView tvCall, TextView tvDistance,
      TextView tvLocation, TextView tvName, TextView tvTime, ViewPager2 vp2Pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.llCall = llCall;
    this.llLocation = llLocation;
    this.llTime = llTime;
    this.ratingBar = ratingBar;
    this.refreshLayout = refreshLayout;
    this.tvActionCall = tvActionCall;
    this.tvActionGo = tvActionGo;
    this.tvCall = tvCall;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vp2Pager = vp2Pager;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentStoreRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout params for the layout's top element.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreRootBinding>inflateInternal(inflater, R.layout.fragment_store_root, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentStoreRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreRootBinding>inflateInternal(inflater, R.layout.fragment_store_root, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_store_root instead of inflating a new one.
   */
  public static FragmentStoreRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for this layout id and builds it over the view. The
    // cast narrows its ViewDataBinding result to this type.
    return (FragmentStoreRootBinding)bind(component, view, R.layout.fragment_store_root);
  }
}
