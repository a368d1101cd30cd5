/*
 * Locates nine views of the fragment_cash_advance layout and exposes them as final non-null
 * fields: a toolbar held as a plain View, a RelativeLayout, an ImageView and six TextViews. The
 * class holds no bindable variables, so other code must write texts such as tvMoney or the rule
 * texts through these fields. The factory methods follow one path: the forms without a component
 * insert DataBindingUtil's default and forward to the deprecated form, which inflates or binds
 * with R.layout.fragment_cash_advance.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentCashAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Typed as View, so code needing a specific toolbar class must cast it.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvActionList;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The six TextView parameters share one type, so the order in which a subclass passes them
   * decides which widget each field names; a mismatch compiles without error.
   */
  protected FragmentCashAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, RelativeLayout rl1, View toolbar, TextView tv1, TextView tvActionList,
      TextView tvMoney, TextView tvRuleContent, TextView tvRuleTitle, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.rl1 = rl1;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvActionList = tvActionList;
    this.tvMoney = tvMoney;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashAdvanceBinding>inflateInternal(inflater, R.layout.fragment_cash_advance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, leaving the caller to add it to a
    // container.
    return ViewDataBinding.<FragmentCashAdvanceBinding>inflateInternal(inflater, R.layout.fragment_cash_advance, null, false, component);
  }

  public static FragmentCashAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_cash_advance.
    return (FragmentCashAdvanceBinding)bind(component, view, R.layout.fragment_cash_advance);
  }
}
