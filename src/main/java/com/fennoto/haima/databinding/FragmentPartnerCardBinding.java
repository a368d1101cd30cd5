/*
 * Abstract typed handle for the fragment_partner_card layout. It exposes six views as final fields
 * and offers static inflate and bind helpers that all go through ViewDataBinding. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those name R.layout.fragment_partner_card and return the framework-created binding
 * cast to this type. The constructor is protected, so instances come from a subclass that has
 * already found the views.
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

import com.fennoto.haima.R;
import com.fennoto.haima.ui.partner.share.PartnerCardView;

public abstract class FragmentPartnerCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PartnerCardView partnerCardView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass resolved. The fields are final, so a binding keeps pointing at
   * the same view objects for its whole life.
   */
  protected FragmentPartnerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PartnerCardView partnerCardView, RelativeLayout rlBack,
      RelativeLayout rlSubmit, RelativeLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.partnerCardView = partnerCardView;
    this.rlBack = rlBack;
    this.rlSubmit = rlSubmit;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPartnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one. root supplies layout params, and
    // when attachToRoot is true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given inflater and returns the binding the
    // framework creates for it, typed by the generic argument.
    return ViewDataBinding.<FragmentPartnerCardBinding>inflateInternal(inflater, R.layout.fragment_partner_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches to a parent. The caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, without parent layout params.
    return ViewDataBinding.<FragmentPartnerCardBinding>inflateInternal(inflater, R.layout.fragment_partner_card, null, false, component);
  }

  public static FragmentPartnerCardBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_partner_card.
    return (FragmentPartnerCardBinding)bind(component, view, R.layout.fragment_partner_card);
  }
}
