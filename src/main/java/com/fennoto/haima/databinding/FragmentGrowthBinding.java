/*
 * Gives typed access to the views of the fragment_growth layout and creates that binding either by
 * inflating the layout or by finding the binding for a view already inflated from it. Each inflate
 * or bind call without a component forwards to its overload with the default component from
 * DataBindingUtil. Those overloads pass the layout id to the data binding runtime, which builds
 * the concrete subclass and fills the final view fields through the protected constructor. The
 * fields are set once and never reassigned, so callers may keep them for the life of the binding.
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

public abstract class FragmentGrowthBinding extends ViewDataBinding {
  @NonNull
  public final com.fennoto.haima.ui.mine.growth.GrowthView2 growthView;

  @NonNull
  public final android.widget.ImageView ivActionParentWeb;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvActionDetail;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvLevelScore;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPager;

  /**
   * Stores each view the runtime has already located, unchanged; the parameter order must match
   * the order in which the concrete subclass passes its mapped views.
   */
  protected FragmentGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fennoto.haima.ui.mine.growth.GrowthView2 growthView, android.widget.ImageView ivActionParentWeb, android.widget.RelativeLayout rlBack, android.widget.TextView tvActionDetail, android.widget.TextView tvLevel, android.widget.TextView tvLevelScore, android.widget.TextView tvScore, android.widget.TextView tvTime, android.widget.TextView tvTitle, androidx.viewpager.widget.ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.growthView = growthView;
    this.ivActionParentWeb = ivActionParentWeb;
    this.rlBack = rlBack;
    this.tvActionDetail = tvActionDetail;
    this.tvLevel = tvLevel;
    this.tvLevelScore = tvLevelScore;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component, so a null root with
    // attachToRoot false still yields a detached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates fragment_growth against root and returns the binding made for it; with
    // attachToRoot true the inflated views are added to root.
    return ViewDataBinding.<FragmentGrowthBinding>inflateInternal(inflater, R.layout.fragment_growth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag mean the inflated views come back without being added
    // to any container.
    return ViewDataBinding.<FragmentGrowthBinding>inflateInternal(inflater, R.layout.fragment_growth, null, false, component);
  }

  public static FragmentGrowthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrowthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_growth; the cast relies on that
    // layout id producing this binding type.
    return (FragmentGrowthBinding)bind(component, view, R.layout.fragment_growth);
  }
}
