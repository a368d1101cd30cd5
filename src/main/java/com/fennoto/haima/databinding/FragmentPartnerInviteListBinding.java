/*
 * Abstract binding for fragment_partner_invite_list, exposing a SearchView and a TextView as final
 * fields. Static inflate overloads build the view tree from R.layout.fragment_partner_invite_list,
 * and bind overloads wrap one that already exists. Each path ends in ViewDataBinding, with
 * DataBindingUtil's default component filled in when the caller gives none. The protected
 * constructor receives the views from the generated subclass.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.SearchView;

public abstract class FragmentPartnerInviteListBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Both views arrive resolved and cast, and are stored once in final fields.
   */
  protected FragmentPartnerInviteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchView searchView, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentPartnerInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the framework's binding typed as this class.
    return ViewDataBinding.<FragmentPartnerInviteListBinding>inflateInternal(inflater, R.layout.fragment_partner_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no parent layout params on the root.
    return ViewDataBinding.<FragmentPartnerInviteListBinding>inflateInternal(inflater, R.layout.fragment_partner_invite_list, null, false, component);
  }

  public static FragmentPartnerInviteListBinding bind(@NonNull View view) {
    // Binds views that were already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_partner_invite_list.
    return (FragmentPartnerInviteListBinding)bind(component, view, R.layout.fragment_partner_invite_list);
  }
}
