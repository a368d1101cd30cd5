/*
 * Gives typed access to the fourteen id-bearing views of fragment_bind_car_add2. These include an
 * EditText, an InputNumView2, the RelativeLayouts rl and rl1, three LinearLayouts, four TextViews,
 * and the plain views line, v1 and toolbar. Callers create the hierarchy with inflate or wrap an
 * existing one with bind. Each path goes through ViewDataBinding with this layout id and returns
 * the subclass that has already located every view. All fields are final and set once in the
 * protected constructor.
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
import com.fennoto.haima.widget.dialog.InputNumView2;

public abstract class FragmentBindCarAdd2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final InputNumView2 inputNumView;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final LinearLayout rlPhone;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v1;

  /**
   * The views must arrive in exactly this order. Neighbours share types: four TextViews, three
   * LinearLayouts, two RelativeLayouts and three plain Views. A subclass that swapped two of them
   * would still compile but would attach the wrong view to a field.
   */
  protected FragmentBindCarAdd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, InputNumView2 inputNumView, View line, RelativeLayout rl,
      RelativeLayout rl1, LinearLayout rlLeft, LinearLayout rlPhone, LinearLayout rlRight,
      View toolbar, TextView tvInfo, TextView tvPhone, TextView tvSend, TextView tvSubmit, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.inputNumView = inputNumView;
    this.line = line;
    this.rl = rl;
    this.rl1 = rl1;
    this.rlLeft = rlLeft;
    this.rlPhone = rlPhone;
    this.rlRight = rlRight;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvSubmit = tvSubmit;
    this.v1 = v1;
  }

  @NonNull
  public static FragmentBindCarAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. With attachToRoot true the new hierarchy is added to
    // root; with false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindCarAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload; the returned binding keeps the given component.
    return ViewDataBinding.<FragmentBindCarAdd2Binding>inflateInternal(inflater, R.layout.fragment_bind_car_add2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindCarAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindCarAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy is created without a parent, so its root carries no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentBindCarAdd2Binding>inflateInternal(inflater, R.layout.fragment_bind_car_add2, null, false, component);
  }

  public static FragmentBindCarAdd2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_bind_car_add2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindCarAdd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding lookup is cast to this type, so the view must come from this layout.
    return (FragmentBindCarAdd2Binding)bind(component, view, R.layout.fragment_bind_car_add2);
  }
}
