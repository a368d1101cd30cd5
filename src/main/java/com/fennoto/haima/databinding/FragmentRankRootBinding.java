/*
 * Declares the ranking root layout's views, namely a MagicIndicator, a plain View named line, a
 * back container, a title and a ViewPager2, plus factories that inflate or bind
 * fragment_rank_root. Overloads lacking a component fill in DataBindingUtil's default and call the
 * deprecated overloads, which reach ViewDataBinding with the layout id. The fields are final and
 * are set once in the protected constructor from the views FragmentRankRootBindingImpl casts out
 * of its slots.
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

public abstract class FragmentRankRootBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FragmentRankRootBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.view.View line, android.widget.RelativeLayout rlBack, android.widget.TextView tvTitle, androidx.viewpager2.widget.ViewPager2 vp2Pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.line = line;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.vp2Pager = vp2Pager;
  }

  @NonNull
  public static FragmentRankRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root at once; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankRootBinding>inflateInternal(inflater, R.layout.fragment_rank_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankRootBinding>inflateInternal(inflater, R.layout.fragment_rank_root, null, false, component);
  }

  public static FragmentRankRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view of this layout and narrows its type.
    return (FragmentRankRootBinding)bind(component, view, R.layout.fragment_rank_root);
  }
}
