/*
 * Exposes eighteen views of the fragment_try_evaluation layout as final fields. These include the
 * app's PLEditText, two ScaleRatingBars, two RecyclerViews, two ImageViews, a RelativeLayout and
 * eleven TextViews. Instances come from the inflate overloads, which create the layout, or from
 * the bind overloads, which wrap an existing tree; both go through ViewDataBinding with the
 * fragment_try_evaluation layout id. FragmentTryEvaluationBindingImpl then maps the tree and feeds
 * the views to the protected constructor in the fixed order of its parameters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.PLEditText;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class FragmentTryEvaluationBinding extends ViewDataBinding {
  /**
   * Typed as the app's PLEditText. The Impl casts slot 10 to that class, so the layout element
   * must be a PLEditText.
   */
  @NonNull
  public final PLEditText etInput;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCarBg;

  /**
   * The two rating bars share a type, so only the constructor order keeps ratingBar1 and
   * ratingBar2 apart.
   */
  @NonNull
  public final ScaleRatingBar ratingBar1;

  @NonNull
  public final ScaleRatingBar ratingBar2;

  @NonNull
  public final RelativeLayout rlAddressHide;

  /**
   * rvImage and rvLabel are both RecyclerViews and are told apart only by argument position.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvActionAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvHeavy;

  @NonNull
  public final TextView tvImageDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvSubmitEvaluation;

  @NonNull
  public final TextView tvTryMethod;

  /**
   * Eleven TextViews arrive in a row. Reordering the parameters without matching the Impl would
   * compile but attach text views to the wrong fields.
   */
  protected FragmentTryEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PLEditText etInput, ImageView iv, ImageView ivCarBg,
      ScaleRatingBar ratingBar1, ScaleRatingBar ratingBar2, RelativeLayout rlAddressHide,
      RecyclerView rvImage, RecyclerView rvLabel, TextView tvActionAddress, TextView tvAddress,
      TextView tvCarName, TextView tvHeavy, TextView tvImageDesc, TextView tvInfo, TextView tvNum,
      TextView tvStoreAddress, TextView tvSubmitEvaluation, TextView tvTryMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.iv = iv;
    this.ivCarBg = ivCarBg;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.rlAddressHide = rlAddressHide;
    this.rvImage = rvImage;
    this.rvLabel = rvLabel;
    this.tvActionAddress = tvActionAddress;
    this.tvAddress = tvAddress;
    this.tvCarName = tvCarName;
    this.tvHeavy = tvHeavy;
    this.tvImageDesc = tvImageDesc;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvStoreAddress = tvStoreAddress;
    this.tvSubmitEvaluation = tvSubmitEvaluation;
    this.tvTryMethod = tvTryMethod;
  }

  @NonNull
  public static FragmentTryEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTryEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters without adding the view.
    return ViewDataBinding.<FragmentTryEvaluationBinding>inflateInternal(inflater, R.layout.fragment_try_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTryEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTryEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentTryEvaluationBinding>inflateInternal(inflater, R.layout.fragment_try_evaluation, null, false, component);
  }

  public static FragmentTryEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTryEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_try_evaluation tree.
    return (FragmentTryEvaluationBinding)bind(component, view, R.layout.fragment_try_evaluation);
  }
}
