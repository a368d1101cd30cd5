/*
 * Declares typed access to the fragment_goods_evaluate layout: four non-null view fields set once
 * in the constructor, plus static factories. The inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call inflateInternal with R.layout.fragment_goods_evaluate. The bind pair follows the same
 * delegation for a view that is already inflated. FragmentGoodsEvaluateBindingImpl supplies the
 * four views by casting its mapped slots in the order recyclerView, rlBack, tvSubmit, tvTitle,
 * which is the order of this constructor's parameters.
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

public abstract class FragmentGoodsEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged, and the subclass shown passes 0
   * because it observes no fields.
   */
  protected FragmentGoodsEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlBack, android.widget.TextView tvSubmit, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component registered through DataBindingUtil is
    // applied here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed straight to inflateInternal, which inflates this
    // layout id and returns its binding.
    return ViewDataBinding.<FragmentGoodsEvaluateBinding>inflateInternal(inflater, R.layout.fragment_goods_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form means no parent and no attachment, as the two-argument overload below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root is returned detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentGoodsEvaluateBinding>inflateInternal(inflater, R.layout.fragment_goods_evaluate, null, false, component);
  }

  public static FragmentGoodsEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view, and the cast relies on
    // that result being this layout's binding.
    return (FragmentGoodsEvaluateBinding)bind(component, view, R.layout.fragment_goods_evaluate);
  }
}
