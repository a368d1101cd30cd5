/*
 * Exposes fifteen views of the fragment_goods_refund layout as final fields, with static factories
 * that create the binding. The views are two EditTexts, two plain Views named line1 and line2, two
 * LinearLayouts, a RecyclerView, a back RelativeLayout and seven TextViews. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_goods_refund. A subclass fills
 * every field once through the protected constructor.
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

public abstract class FragmentGoodsRefundBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which the subclass follows when it assigns array
   * slots 1 to 15.
   */
  @NonNull
  public final android.widget.EditText etExpressNumber;

  @NonNull
  public final android.widget.EditText etReturnReason;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.widget.LinearLayout llExpress;

  @NonNull
  public final android.widget.LinearLayout llReturnWay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvExpressName;

  @NonNull
  public final android.widget.TextView tvReasonNum;

  @NonNull
  public final android.widget.TextView tvReturnPrice;

  @NonNull
  public final android.widget.TextView tvReturnScore;

  @NonNull
  public final android.widget.TextView tvReturnWay;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's observed-field table, and the subclass passes 0. Each
   * view is stored as passed, so the parameter order must match the subclass's slot order for the
   * fields to hold the right views.
   */
  protected FragmentGoodsRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etExpressNumber, android.widget.EditText etReturnReason, android.view.View line1, android.view.View line2, android.widget.LinearLayout llExpress, android.widget.LinearLayout llReturnWay, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlBack, android.widget.TextView tvExpressName, android.widget.TextView tvReasonNum, android.widget.TextView tvReturnPrice, android.widget.TextView tvReturnScore, android.widget.TextView tvReturnWay, android.widget.TextView tvSubmit, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExpressNumber = etExpressNumber;
    this.etReturnReason = etReturnReason;
    this.line1 = line1;
    this.line2 = line2;
    this.llExpress = llExpress;
    this.llReturnWay = llReturnWay;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.tvExpressName = tvExpressName;
    this.tvReasonNum = tvReasonNum;
    this.tvReturnPrice = tvReturnPrice;
    this.tvReturnScore = tvReturnScore;
    this.tvReturnWay = tvReturnWay;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGoodsRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_goods_refund into root, attaching only when attachToRoot is true, and
    // returns the binding tied to the new view.
    return ViewDataBinding.<FragmentGoodsRefundBinding>inflateInternal(inflater, R.layout.fragment_goods_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the view detached and without parent layout params.
    return ViewDataBinding.<FragmentGoodsRefundBinding>inflateInternal(inflater, R.layout.fragment_goods_refund, null, false, component);
  }

  public static FragmentGoodsRefundBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from fragment_goods_refund and casts it to this
    // type.
    return (FragmentGoodsRefundBinding)bind(component, view, R.layout.fragment_goods_refund);
  }
}
