/*
 * Abstract binding type for the fragment_upload_sign layout, exposing an EditText, a
 * RelativeLayout and two TextViews as public final fields. Callers get an instance through the
 * static inflate overloads, which create a new view tree, or through bind, which wraps one that is
 * already inflated. The short overloads fill in DataBindingUtil's default component and forward to
 * the deprecated ones, which call the ViewDataBinding helpers with this layout's id.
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

public abstract class FragmentUploadSignBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores each view exactly as given. The subclass supplies them from its id lookup in this
   * parameter order, so reordering parameters here means reordering its casts too.
   */
  protected FragmentUploadSignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInput, android.widget.RelativeLayout rlBack, android.widget.TextView tvSubmit, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.rlBack = rlBack;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentUploadSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component has been set,
    // and null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadSignBinding>inflateInternal(inflater, R.layout.fragment_upload_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the inflated root is returned detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<FragmentUploadSignBinding>inflateInternal(inflater, R.layout.fragment_upload_sign, null, false, component);
  }

  public static FragmentUploadSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding, which is cast to this type.
    return (FragmentUploadSignBinding)bind(component, view, R.layout.fragment_upload_sign);
  }
}
