/*
 * Gives typed access to the fragment_home_activity views, a MagicIndicator, a RelativeLayout with
 * a TextView, and a ViewPager2, by inflating the layout or looking up the binding of an inflated
 * view. Calls without a component add DataBindingUtil's default one and reach the deprecated
 * overloads, which pass the layout id to the data binding runtime. The runtime builds the concrete
 * subclass, which sets the four final fields once through the protected constructor.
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

public abstract class FragmentHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.RelativeLayout rlCity;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2Pager;

  /**
   * Stores each located view; the order must match the subclass's super call, as both sides pass
   * views by position.
   */
  protected FragmentHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.RelativeLayout rlCity, android.widget.TextView tvCity, androidx.viewpager2.widget.ViewPager2 vp2Pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rlCity = rlCity;
    this.tvCity = tvCity;
    this.vp2Pager = vp2Pager;
  }

  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot controls whether the new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates fragment_home_activity and returns the binding built for the new views.
    return ViewDataBinding.<FragmentHomeActivityBinding>inflateInternal(inflater, R.layout.fragment_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent is given and nothing is attached.
    return ViewDataBinding.<FragmentHomeActivityBinding>inflateInternal(inflater, R.layout.fragment_home_activity, null, false, component);
  }

  public static FragmentHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view inflated from fragment_home_activity; the cast relies on that
    // layout id matching this type.
    return (FragmentHomeActivityBinding)bind(component, view, R.layout.fragment_home_activity);
  }
}
