/*
 * Abstract binding for the fragment_partner_customer layout, exposing four views, including a
 * SearchView and a TextView, as final public fields. Callers get instances only through the static
 * inflate or bind methods. These forward to ViewDataBinding with
 * R.layout.fragment_partner_customer, supplying DataBindingUtil's default component when the
 * caller gives none. The protected constructor is reached from the subclass the framework builds
 * after it has resolved the views.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.SearchView;

public abstract class FragmentPartnerCustomerBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSelect;

  /**
   * Each view arrives already cast by the subclass. The fields are final and marked non-null, so
   * they are set exactly once here.
   */
  protected FragmentPartnerCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, LinearLayout llSearch, SearchView searchView,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llSearch = llSearch;
    this.searchView = searchView;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static FragmentPartnerCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_partner_customer and casts the framework's binding to this type.
    return ViewDataBinding.<FragmentPartnerCustomerBinding>inflateInternal(inflater, R.layout.fragment_partner_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerCustomerBinding>inflateInternal(inflater, R.layout.fragment_partner_customer, null, false, component);
  }

  public static FragmentPartnerCustomerBinding bind(@NonNull View view) {
    // Binds an already inflated view tree rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_partner_customer for this cast to hold.
    return (FragmentPartnerCustomerBinding)bind(component, view, R.layout.fragment_partner_customer);
  }
}
