/*
 * Abstract binding for fragment_partner_deal, exposing a RecyclerView, a SmartRefreshLayout and a
 * plain View as final fields. The static inflate overloads create the view tree, and the bind
 * overloads wrap one already inflated from this layout. Every path reaches ViewDataBinding with
 * R.layout.fragment_partner_deal, and the shorter overloads supply DataBindingUtil's default
 * component. The generated subclass resolves the views and calls the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.haima.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPartnerDealBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View toolbarDeal;

  /**
   * Receives views the subclass already looked up and cast. They are final and assigned once.
   */
  protected FragmentPartnerDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View toolbarDeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarDeal = toolbarDeal;
  }

  @NonNull
  public static FragmentPartnerDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the framework's binding typed as this class.
    return ViewDataBinding.<FragmentPartnerDealBinding>inflateInternal(inflater, R.layout.fragment_partner_deal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must place getRoot() in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root view without parent layout params.
    return ViewDataBinding.<FragmentPartnerDealBinding>inflateInternal(inflater, R.layout.fragment_partner_deal, null, false, component);
  }

  public static FragmentPartnerDealBinding bind(@NonNull View view) {
    // Wraps existing views from this layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view inflated from fragment_partner_deal.
    return (FragmentPartnerDealBinding)bind(component, view, R.layout.fragment_partner_deal);
  }
}
