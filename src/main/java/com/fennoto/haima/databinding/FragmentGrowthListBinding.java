/*
 * Gives typed access to the fragment_growth_list views, among them a MagicIndicator and a
 * ViewPager2, and creates the binding by inflating that layout or by looking up an inflated view.
 * Calls without a component fill in DataBindingUtil's default one and reach the deprecated
 * overloads, which pass the layout id to the data binding runtime. The runtime builds the concrete
 * subclass, whose constructor stores the located views in these final fields once.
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

public abstract class FragmentGrowthListBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.ImageView ivActionChildWeb;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2Pager;

  /**
   * Keeps each view exactly as the subclass passes it; the argument order here and in the
   * subclass's super call must agree, or views would land in the wrong fields.
   */
  protected FragmentGrowthListBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.ImageView ivActionChildWeb, android.widget.RelativeLayout rlBack, android.widget.TextView tvDesc, android.widget.TextView tvNum, android.widget.TextView tvTitle, androidx.viewpager2.widget.ViewPager2 vp2Pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivActionChildWeb = ivActionChildWeb;
    this.rlBack = rlBack;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.vp2Pager = vp2Pager;
  }

  @NonNull
  public static FragmentGrowthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGrowthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates fragment_growth_list and builds the matching binding for the new view
    // tree.
    return ViewDataBinding.<FragmentGrowthListBinding>inflateInternal(inflater, R.layout.fragment_growth_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrowthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGrowthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentGrowthListBinding>inflateInternal(inflater, R.layout.fragment_growth_list, null, false, component);
  }

  public static FragmentGrowthListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrowthListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view that came from fragment_growth_list; the cast depends on the
    // layout id matching this type.
    return (FragmentGrowthListBinding)bind(component, view, R.layout.fragment_growth_list);
  }
}
