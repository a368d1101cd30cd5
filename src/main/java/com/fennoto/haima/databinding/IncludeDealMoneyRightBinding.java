/*
 * Declares the binding for include_deal_money_right: the TextView tvNumMonth, plus a PartnerDealVM
 * view model whose setter the implementing class supplies. Every static inflate overload ends in
 * inflateInternal with this layout. bind instead attaches to a view that is already inflated.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.ui.partner.deal.PartnerDealVM;

public abstract class IncludeDealMoneyRightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNumMonth;

  @Bindable
  protected PartnerDealVM mViewModel;

  protected IncludeDealMoneyRightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNumMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumMonth = tvNumMonth;
  }

  public abstract void setViewModel(@Nullable PartnerDealVM viewModel);

  @Nullable
  public PartnerDealVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeDealMoneyRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDealMoneyRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDealMoneyRightBinding>inflateInternal(inflater, R.layout.include_deal_money_right, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDealMoneyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDealMoneyRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<IncludeDealMoneyRightBinding>inflateInternal(inflater, R.layout.include_deal_money_right, null, false, component);
  }

  public static IncludeDealMoneyRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDealMoneyRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for the view, and the result is cast to this class.
    return (IncludeDealMoneyRightBinding)bind(component, view, R.layout.include_deal_money_right);
  }
}
