/*
 * Gives typed access to the fragment_server_keep layout: an image, a list, four container layouts
 * and several text views, each held in a final field set once by the subclass constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. bind wraps a root
 * view that was already inflated from this layout.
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

public abstract class FragmentServerKeepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RelativeLayout fields are containers rather than content views, so changing the visibility
   * of one also affects every child inside it.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tvCarPlace;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Arguments arrive in field declaration order and are stored as given.
   */
  protected FragmentServerKeepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarBg, RecyclerView recyclerView, RelativeLayout rl, RelativeLayout rl1,
      RelativeLayout rlBottom, RelativeLayout rlTop, TextView t2, TextView tvCarPlace, TextView tvNum,
      TextView tvSubmit, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarBg = ivCarBg;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.rl1 = rl1;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.t2 = t2;
    this.tvCarPlace = tvCarPlace;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentServerKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentServerKeepBinding>inflateInternal(inflater, R.layout.fragment_server_keep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerKeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentServerKeepBinding>inflateInternal(inflater, R.layout.fragment_server_keep, null, false, component);
  }

  public static FragmentServerKeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerKeepBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_server_keep layout; the cast relies on that.
    return (FragmentServerKeepBinding)bind(component, view, R.layout.fragment_server_keep);
  }
}
