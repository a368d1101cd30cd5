/*
 * Wraps the single RecyclerView of the fragment_sku_dialog layout in a binding with static
 * factories for inflating the layout or binding an existing view. FragmentSkuDialogBindingImpl
 * stores the view through the protected constructor, and the overloads without a component
 * argument route to the deprecated ones with DataBindingUtil's default component.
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

public abstract class FragmentSkuDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentSkuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSkuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters to the inflated
    // root view.
    return ViewDataBinding.<FragmentSkuDialogBinding>inflateInternal(inflater, R.layout.fragment_sku_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentSkuDialogBinding>inflateInternal(inflater, R.layout.fragment_sku_dialog, null, false, component);
  }

  public static FragmentSkuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_sku_dialog and casts the base class's result.
    return (FragmentSkuDialogBinding)bind(component, view, R.layout.fragment_sku_dialog);
  }
}
