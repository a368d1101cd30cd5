/*
 * Declares the search screen's fourteen bound views and the static factories for fragment_search.
 * The views include an EditText with a clear icon, and history views: llHistoryAll, rvHistory,
 * tvExpand and tvClearHistory. They also include rvHot, a MagicIndicator and a ViewPager, the
 * searchKey and searchList LinearLayouts, a back container and a title. Inflate and bind overloads
 * without a component substitute DataBindingUtil's default and forward to deprecated ones that
 * pass R.layout.fragment_search to ViewDataBinding. FragmentSearchBindingImpl supplies every view
 * to the protected constructor.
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

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout llHistoryAll;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHot;

  @NonNull
  public final android.widget.LinearLayout searchKey;

  @NonNull
  public final android.widget.LinearLayout searchList;

  @NonNull
  public final android.widget.TextView tvClearHistory;

  @NonNull
  public final android.widget.TextView tvExpand;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPager;

  /**
   * The fourteen view arguments follow slots 1 to 14 of the subclass, which are in alphabetical id
   * order. Several arguments share a type: rvHistory and rvHot, the three LinearLayouts, and the
   * three TextViews. A swap among them would compile and mis-wire fields.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.ImageView ivClear, android.view.View line, android.widget.LinearLayout llHistoryAll, android.widget.RelativeLayout rlBack, androidx.recyclerview.widget.RecyclerView rvHistory, androidx.recyclerview.widget.RecyclerView rvHot, android.widget.LinearLayout searchKey, android.widget.LinearLayout searchList, android.widget.TextView tvClearHistory, android.widget.TextView tvExpand, android.widget.TextView tvTitle, androidx.viewpager.widget.ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivClear = ivClear;
    this.line = line;
    this.llHistoryAll = llHistoryAll;
    this.rlBack = rlBack;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.searchKey = searchKey;
    this.searchList = searchList;
    this.tvClearHistory = tvClearHistory;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search under root; the result is cast from the generic binding
    // ViewDataBinding returns.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached for the caller to attach.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Use this on a view already inflated from fragment_search; the default component is filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
