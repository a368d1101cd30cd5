/*
 * Inflates or attaches the fragment_mine_follow layout and exposes its MagicIndicator and
 * ViewPager as final fields. The short inflate and bind overloads supply DataBindingUtil's default
 * component and forward to deprecated long forms that pass the layout resource id to
 * ViewDataBinding. The two child views are stored once by the protected constructor and cannot be
 * replaced afterwards.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennoto.haima.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMineFollowBinding extends ViewDataBinding {
  /**
   * Final and marked non-null: set once in the constructor and never reassigned.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager vp2Pager;

  /**
   * The base class is set up with the root and field count first, then the two child views are
   * stored in argument order: indicator, then vp2Pager.
   */
  protected FragmentMineFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager vp2Pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vp2Pager = vp2Pager;
  }

  @NonNull
  public static FragmentMineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, a non-null root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentMineFollowBinding>inflateInternal(inflater, R.layout.fragment_mine_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentMineFollowBinding>inflateInternal(inflater, R.layout.fragment_mine_follow, null, false, component);
  }

  public static FragmentMineFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds for view, and the result is cast to
    // this type, so view should be this layout's root.
    return (FragmentMineFollowBinding)bind(component, view, R.layout.fragment_mine_follow);
  }
}
