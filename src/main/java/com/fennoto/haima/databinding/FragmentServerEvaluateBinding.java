/*
 * Gives typed access to the input, rating, list and text views of the fragment_server_evaluate
 * layout. A caller gets an instance by inflating through an inflate overload or by wrapping an
 * inflated root with bind, and every route passes this layout id to ViewDataBinding. The subclass
 * constructor supplies each view, and the final fields keep those references for the life of the
 * binding.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.haima.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class FragmentServerEvaluateBinding extends ViewDataBinding {
  /**
   * Set only from the constructor; the binding writes nothing to these views, so the code that
   * owns the binding fills in text, ratings and adapters.
   */
  @NonNull
  public final EditText etInput;

  /**
   * ScaleRatingBar comes from an external rating widget library, not the Android framework.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rvLabel and recyclerView are two distinct lists taking different views of the layout.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives views in field declaration order and stores each as given.
   */
  protected FragmentServerEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, ScaleRatingBar ratingBar, RecyclerView recyclerView,
      RecyclerView rvLabel, TextView tvNum, TextView tvStoreAddress, TextView tvStoreName,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.rvLabel = rvLabel;
    this.tvNum = tvNum;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentServerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<FragmentServerEvaluateBinding>inflateInternal(inflater, R.layout.fragment_server_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentServerEvaluateBinding>inflateInternal(inflater, R.layout.fragment_server_evaluate, null, false, component);
  }

  public static FragmentServerEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentServerEvaluateBinding)bind(component, view, R.layout.fragment_server_evaluate);
  }
}
