/*
 * Gives typed access to the fragment_server_maintain layout: a text input, an image, a list, two
 * container layouts and several text views. A subclass constructor stores each of these once in a
 * final field. Callers get an instance through an inflate overload, all of which end in
 * ViewDataBinding.inflateInternal with this layout id, or by wrapping an inflated root with bind.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.haima.R;

public abstract class FragmentServerMaintainBinding extends ViewDataBinding {
  /**
   * etContent is the only editable view here; the binding neither reads nor writes its text, so
   * the owning code handles input.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCarBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCarPlace;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores the views in field declaration order as given.
   */
  protected FragmentServerMaintainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivCarBg, RecyclerView recyclerView,
      RelativeLayout rl, RelativeLayout rlTop, TextView tvCarPlace, TextView tvHint, TextView tvNum,
      TextView tvSelectType, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivCarBg = ivCarBg;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.rlTop = rlTop;
    this.tvCarPlace = tvCarPlace;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvSelectType = tvSelectType;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentServerMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated against root's layout parameters but not added
    // to root.
    return ViewDataBinding.<FragmentServerMaintainBinding>inflateInternal(inflater, R.layout.fragment_server_maintain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentServerMaintainBinding>inflateInternal(inflater, R.layout.fragment_server_maintain, null, false, component);
  }

  public static FragmentServerMaintainBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerMaintainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (FragmentServerMaintainBinding)bind(component, view, R.layout.fragment_server_maintain);
  }
}
