/*
 * Gives typed access to four views of the fragment_car_products_root layout: a MagicIndicator, a
 * divider view, a TextView and a ViewPager. Callers get an instance by inflating the layout or by
 * binding its existing root. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overload. That overload gives
 * R.layout.fragment_car_products_root to ViewDataBinding, which builds
 * FragmentCarProductsRootBindingImpl or a matching subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.fennoto.haima.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCarProductsRootBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Views are passed positionally. The subclass passes them in the order indicator, line2,
   * tvSelect, vpPager, which is not the order of their binding slots.
   */
  protected FragmentCarProductsRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, View line2, TextView tvSelect,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.line2 = line2;
    this.tvSelect = tvSelect;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentCarProductsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root is used only to compute layout parameters for the
    // inflated tree.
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
  public static FragmentCarProductsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the binding returned for this layout id.
    return ViewDataBinding.<FragmentCarProductsRootBinding>inflateInternal(inflater, R.layout.fragment_car_products_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarProductsRootBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentCarProductsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned tree lacks layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentCarProductsRootBinding>inflateInternal(inflater, R.layout.fragment_car_products_root, null, false, component);
  }

  public static FragmentCarProductsRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarProductsRootBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding selects the binding from the layout id, so view must be the root of a
    // fragment_car_products_root tree.
    return (FragmentCarProductsRootBinding)bind(component, view, R.layout.fragment_car_products_root);
  }
}
