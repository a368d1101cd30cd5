/*
 * Exposes the views of the fragment_car_pay_result layout as typed fields: an image view, a plain
 * toolbar view and five text views. Instances come either from inflating the layout or from
 * binding a tree that is already inflated. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.fragment_car_pay_result to ViewDataBinding, which creates the concrete subclass and
 * fills the fields through the protected constructor.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentCarPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayBg;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvActionBottom;

  @NonNull
  public final TextView tvActionLottery;

  @NonNull
  public final TextView tvActionTop;

  @NonNull
  public final TextView tvPayFlag;

  @NonNull
  public final TextView tvPayStatus;

  /**
   * Parameters are positional. A concrete subclass must pass the five TextViews in exactly this
   * order, because swapping two of them compiles but puts, say, tvPayFlag's view in tvPayStatus.
   */
  protected FragmentCarPayResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPayBg, View toolbar, TextView tvActionBottom,
      TextView tvActionLottery, TextView tvActionTop, TextView tvPayFlag, TextView tvPayStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayBg = ivPayBg;
    this.toolbar = toolbar;
    this.tvActionBottom = tvActionBottom;
    this.tvActionLottery = tvActionLottery;
    this.tvActionTop = tvActionTop;
    this.tvPayFlag = tvPayFlag;
    this.tvPayStatus = tvPayStatus;
  }

  @NonNull
  public static FragmentCarPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root, if not null, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentCarPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding ViewDataBinding associates with
    // this layout id, cast to this class.
    return ViewDataBinding.<FragmentCarPayResultBinding>inflateInternal(inflater, R.layout.fragment_car_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentCarPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree that has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentCarPayResultBinding>inflateInternal(inflater, R.layout.fragment_car_pay_result, null, false, component);
  }

  public static FragmentCarPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding from the layout id given here, so view should be the root
    // of a fragment_car_pay_result tree.
    return (FragmentCarPayResultBinding)bind(component, view, R.layout.fragment_car_pay_result);
  }
}
