/*
 * Binds fragment_card_store_list, giving code direct access to an ImageView, a RecyclerView and
 * two TextViews named for a city and a switch. No bindable variables are declared, so outside code
 * must set all content in these views through the fields. The static inflate overloads build the
 * tree from the layout and bind wraps an existing one; the forms without a component use
 * DataBindingUtil's default.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.haima.R;

public abstract class FragmentCardStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Argument order matters because tvCity and tvSwitch share the TextView type; swapping them
   * would compile yet point each field at the other view.
   */
  protected FragmentCardStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, RecyclerView recyclerView, TextView tvCity, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
    this.tvSwitch = tvSwitch;
  }

  @NonNull
  public static FragmentCardStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaches it only if attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<FragmentCardStoreListBinding>inflateInternal(inflater, R.layout.fragment_card_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardStoreListBinding>inflateInternal(inflater, R.layout.fragment_card_store_list, null, false, component);
  }

  public static FragmentCardStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from fragment_card_store_list.
    return (FragmentCardStoreListBinding)bind(component, view, R.layout.fragment_card_store_list);
  }
}
