/*
 * Abstract binding for fragment_partner_income, exposing a RecyclerView, a SmartRefreshLayout and
 * a plain View as final fields. The static inflate overloads create the views from
 * R.layout.fragment_partner_income, and the bind overloads wrap a tree already inflated from it.
 * The overloads without a component forward with DataBindingUtil's default. A generated subclass
 * finds the views and calls the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.haima.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPartnerIncomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View toolbar;

  /**
   * Stores the already-cast views. Being final, each field refers to one view for the binding's
   * lifetime.
   */
  protected FragmentPartnerIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPartnerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentPartnerIncomeBinding>inflateInternal(inflater, R.layout.fragment_partner_income, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches to a parent, so getRoot() must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root gets no parent layout params.
    return ViewDataBinding.<FragmentPartnerIncomeBinding>inflateInternal(inflater, R.layout.fragment_partner_income, null, false, component);
  }

  public static FragmentPartnerIncomeBinding bind(@NonNull View view) {
    // Reuses views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from fragment_partner_income.
    return (FragmentPartnerIncomeBinding)bind(component, view, R.layout.fragment_partner_income);
  }
}
