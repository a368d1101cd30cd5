/*
 * Gives typed access to the id-bearing views of fragment_bind_car_add1: an EditText, two
 * LinearLayouts, two RelativeLayouts, a submit TextView, and the plain views line, v1 and toolbar.
 * Every inflate and bind overload reaches ViewDataBinding with this layout id. That call returns
 * the subclass that has already resolved each view and passed it to the protected constructor. The
 * fields are final, so each names one view for the binding's life.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentBindCarAdd1Binding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v1;

  /**
   * A subclass must supply the views in exactly this order. Three parameters are plain Views and
   * pairs share RelativeLayout and LinearLayout, so a swap would still compile but would mis-wire
   * a field.
   */
  protected FragmentBindCarAdd1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, View line, RelativeLayout rl1, LinearLayout rlLeft, LinearLayout rlRight,
      RelativeLayout rlScan, View toolbar, TextView tvSubmit, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.line = line;
    this.rl1 = rl1;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlScan = rlScan;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.v1 = v1;
  }

  @NonNull
  public static FragmentBindCarAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. With attachToRoot true the hierarchy is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindCarAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload; the binding keeps the given component.
    return ViewDataBinding.<FragmentBindCarAdd1Binding>inflateInternal(inflater, R.layout.fragment_bind_car_add1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindCarAdd1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindCarAdd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindCarAdd1Binding>inflateInternal(inflater, R.layout.fragment_bind_car_add1, null, false, component);
  }

  public static FragmentBindCarAdd1Binding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_bind_car_add1, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindCarAdd1Binding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast to this type before it is returned.
    return (FragmentBindCarAdd1Binding)bind(component, view, R.layout.fragment_bind_car_add1);
  }
}
