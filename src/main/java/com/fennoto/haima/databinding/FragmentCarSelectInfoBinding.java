/*
 * Gives typed, final references to twenty views of the fragment_car_select_info layout, so callers
 * reach each EditText, ImageView, container and TextView through a field instead of an id lookup.
 * The static inflate methods build the view tree from that layout, and bind wraps a tree that
 * already exists. Both routes go through ViewDataBinding, which creates the concrete subclass and
 * passes the views into the protected constructor. Each field is set once there and never
 * reassigned, so a reference taken from a binding stays tied to the same view for the binding's
 * life.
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

/**
 * Abstract because a subclass supplies the view references; callers hold this type and get
 * instances only from the factory methods below.
 */
public abstract class FragmentCarSelectInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView ivCarBg;

  @NonNull
  public final android.widget.LinearLayout llDialogCard;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvCarName;

  @NonNull
  public final android.widget.TextView tvCarPrice;

  @NonNull
  public final android.widget.TextView tvCarType;

  @NonNull
  public final android.widget.TextView tvCard;

  @NonNull
  public final android.widget.TextView tvCardNum;

  @NonNull
  public final android.widget.TextView tvDeposit;

  @NonNull
  public final android.widget.TextView tvInfoIntro;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvSelectCity;

  @NonNull
  public final android.widget.TextView tvSelectStore;

  @NonNull
  public final android.widget.TextView tvSexMan;

  @NonNull
  public final android.widget.TextView tvSexWoman;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow the field order, and the subclass fills them from slots 1 to 20 of its
   * mapped array, so adding or reordering a view means changing both lists. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  protected FragmentCarSelectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCode, android.widget.EditText etName, android.widget.EditText etPhone, android.widget.ImageView ivCarBg, android.widget.LinearLayout llDialogCard, android.widget.RelativeLayout rlBack, android.widget.TextView tvCarName, android.widget.TextView tvCarPrice, android.widget.TextView tvCarType, android.widget.TextView tvCard, android.widget.TextView tvCardNum, android.widget.TextView tvDeposit, android.widget.TextView tvInfoIntro, android.widget.TextView tvMore, android.widget.TextView tvSelectCity, android.widget.TextView tvSelectStore, android.widget.TextView tvSexMan, android.widget.TextView tvSexWoman, android.widget.TextView tvSubmit, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCarBg = ivCarBg;
    this.llDialogCard = llDialogCard;
    this.rlBack = rlBack;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvCarType = tvCarType;
    this.tvCard = tvCard;
    this.tvCardNum = tvCardNum;
    this.tvDeposit = tvDeposit;
    this.tvInfoIntro = tvInfoIntro;
    this.tvMore = tvMore;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectStore = tvSelectStore;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCarSelectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarSelectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it; with true the inflated tree is added to root.
    return ViewDataBinding.<FragmentCarSelectInfoBinding>inflateInternal(inflater, R.layout.fragment_car_select_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarSelectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarSelectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCarSelectInfoBinding>inflateInternal(inflater, R.layout.fragment_car_select_info, null, false, component);
  }

  public static FragmentCarSelectInfoBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_car_select_info, for example one handed to a
    // fragment after inflation elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarSelectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding class.
    return (FragmentCarSelectInfoBinding)bind(component, view, R.layout.fragment_car_select_info);
  }
}
