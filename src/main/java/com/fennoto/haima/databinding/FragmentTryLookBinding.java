/*
 * Exposes thirteen views of the fragment_try_look layout as final fields: an ImageView, two
 * ScaleRatingBars, a RelativeLayout, two RecyclerViews and seven TextViews. The inflate overloads
 * create the layout, and the bind overloads wrap an existing view. All of them go through
 * ViewDataBinding with the fragment_try_look layout id, which builds the concrete subclass and
 * calls the protected constructor.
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
import com.willy.ratingbar.ScaleRatingBar;

public abstract class FragmentTryLookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarBg;

  /**
   * ratingBar1 and ratingBar2 share a type, so they are told apart only by constructor position.
   */
  @NonNull
  public final ScaleRatingBar ratingBar1;

  @NonNull
  public final ScaleRatingBar ratingBar2;

  @NonNull
  public final RelativeLayout rlAddressHide;

  /**
   * rvImage and rvLabel are both RecyclerViews and are distinguished only by argument order.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTryMethod;

  /**
   * Seven TextViews follow one another in the parameters. A caller passing them in a different
   * order would compile but bind the wrong views to the fields.
   */
  protected FragmentTryLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarBg, ScaleRatingBar ratingBar1, ScaleRatingBar ratingBar2,
      RelativeLayout rlAddressHide, RecyclerView rvImage, RecyclerView rvLabel, TextView tvAddress,
      TextView tvCarName, TextView tvContent, TextView tvInfo, TextView tvStoreAddress,
      TextView tvTime, TextView tvTryMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarBg = ivCarBg;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.rlAddressHide = rlAddressHide;
    this.rvImage = rvImage;
    this.rvLabel = rvLabel;
    this.tvAddress = tvAddress;
    this.tvCarName = tvCarName;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvStoreAddress = tvStoreAddress;
    this.tvTime = tvTime;
    this.tvTryMethod = tvTryMethod;
  }

  @NonNull
  public static FragmentTryLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTryLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTryLookBinding>inflateInternal(inflater, R.layout.fragment_try_look, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTryLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTryLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentTryLookBinding>inflateInternal(inflater, R.layout.fragment_try_look, null, false, component);
  }

  public static FragmentTryLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTryLookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_try_look.
    return (FragmentTryLookBinding)bind(component, view, R.layout.fragment_try_look);
  }
}
