/*
 * Gives typed access to the seven views of activity_store_select: two RelativeLayouts (llSelect
 * and rlBack), the recyclerView and four TextViews. Static factories either inflate that layout or
 * bind a view already inflated from it. Those without a component supply DataBindingUtil's default
 * and forward to deprecated overloads naming R.layout.activity_store_select. Fields are set once
 * in the protected constructor and are final.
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

public abstract class ActivityStoreSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout llSelect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvSelectCity;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Argument order fixes which view lands in which field; ActivityStoreSelectBindingImpl passes
   * slots 1 to 7 in this order and 0 for _localFieldCount, the size of its observed-field table.
   */
  protected ActivityStoreSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout llSelect, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlBack, android.widget.TextView tvCity, android.widget.TextView tvNum, android.widget.TextView tvSelectCity, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.tvCity = tvCity;
    this.tvNum = tvNum;
    this.tvSelectCity = tvSelectCity;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityStoreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreSelectBinding>inflateInternal(inflater, R.layout.activity_store_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so LayoutInflater ignores the layout_ attributes on the layout's root
    // element.
    return ViewDataBinding.<ActivityStoreSelectBinding>inflateInternal(inflater, R.layout.activity_store_select, null, false, component);
  }

  public static ActivityStoreSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast needs view to be the root of an inflated activity_store_select layout.
    return (ActivityStoreSelectBinding)bind(component, view, R.layout.activity_store_select);
  }
}
