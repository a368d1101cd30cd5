/*
 * Exposes the views of the fragment_car_evaluate layout, including an input field, two
 * ScaleRatingBar widgets and two RecyclerViews, through public final fields. Static factories
 * either inflate the layout or wrap a view already inflated from it. Each path reaches
 * ViewDataBinding, which passes the found views to the protected constructor. The overloads with
 * no component argument look up DataBindingUtil's default component and forward to the deprecated
 * ones that take it.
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

public abstract class FragmentCarEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.ImageView ivCarBg;

  @NonNull
  public final com.willy.ratingbar.ScaleRatingBar ratingBar1;

  @NonNull
  public final com.willy.ratingbar.ScaleRatingBar ratingBar2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  /**
   * Both rvLabel and recyclerView are RecyclerViews; this class sets no adapter on either.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLabel;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvStoreAddress;

  @NonNull
  public final android.widget.TextView tvStoreName;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Several arguments share a type: two rating bars, two RecyclerViews and five TextViews.
   * Swapping them still compiles but stores each view under the wrong name.
   */
  protected FragmentCarEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInput, android.widget.ImageView ivCarBg, com.willy.ratingbar.ScaleRatingBar ratingBar1, com.willy.ratingbar.ScaleRatingBar ratingBar2, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlBack, androidx.recyclerview.widget.RecyclerView rvLabel, android.widget.TextView tvNum, android.widget.TextView tvStoreAddress, android.widget.TextView tvStoreName, android.widget.TextView tvSubmit, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivCarBg = ivCarBg;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rvLabel = rvLabel;
    this.tvNum = tvNum;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards with the default component; with a null root, attachToRoot has no effect.
   */
  @NonNull
  public static FragmentCarEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_car_evaluate and returns the binding built for its root.
    return ViewDataBinding.<FragmentCarEvaluateBinding>inflateInternal(inflater, R.layout.fragment_car_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarEvaluateBinding>inflateInternal(inflater, R.layout.fragment_car_evaluate, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, avoiding a second inflation.
   */
  public static FragmentCarEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for fragment_car_evaluate; a view from another layout does not
    // satisfy it.
    return (FragmentCarEvaluateBinding)bind(component, view, R.layout.fragment_car_evaluate);
  }
}
