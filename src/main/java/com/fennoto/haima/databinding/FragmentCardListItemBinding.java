/*
 * Binds fragment_card_list_item, whose binding exposes no views and no variables, so it serves
 * only to inflate or wrap that layout through the same factory methods as the other bindings. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones.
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

public abstract class FragmentCardListItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, only the component, the root and the count of tracked fields, all
   * passed straight to ViewDataBinding.
   */
  protected FragmentCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardListItemBinding>inflateInternal(inflater, R.layout.fragment_card_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the new root unattached to any parent.
    return ViewDataBinding.<FragmentCardListItemBinding>inflateInternal(inflater, R.layout.fragment_card_list_item, null, false, component);
  }

  public static FragmentCardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardListItemBinding)bind(component, view, R.layout.fragment_card_list_item);
  }
}
