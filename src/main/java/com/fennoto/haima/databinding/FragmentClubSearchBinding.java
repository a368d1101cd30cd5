/*
 * Exposes the three views of the fragment_club_search layout (a MagicIndicator, a SearchView and a
 * ViewPager2) as final fields, and offers static factories that either inflate that layout or wrap
 * a root view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_club_search, and the concrete subclass returned for that layout
 * fills the fields through the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.SearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentClubSearchBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ViewPager2 vp2Pager;

  /**
   * Subclasses pass in the views they found in the layout, and _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentClubSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, SearchView searchView, ViewPager2 vp2Pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.searchView = searchView;
    this.vp2Pager = vp2Pager;
  }

  @NonNull
  public static FragmentClubSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated layout
    // is added to root, with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClubSearchBinding>inflateInternal(inflater, R.layout.fragment_club_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and gets no layout params from a parent.
    return ViewDataBinding.<FragmentClubSearchBinding>inflateInternal(inflater, R.layout.fragment_club_search, null, false, component);
  }

  public static FragmentClubSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClubSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_club_search layout, and the cast relies on
    // the base bind returning the binding type tied to that layout id.
    return (FragmentClubSearchBinding)bind(component, view, R.layout.fragment_club_search);
  }
}
