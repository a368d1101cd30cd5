/*
 * Exposes the views of the fragment_support_answer layout as final fields: two EditTexts, a
 * RecyclerView and a TextView. Static factories create an instance. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_support_answer. Binding an existing view
 * goes through the library's layout-keyed bind. Both yield an instance of a concrete subclass
 * whose constructor supplies the four views.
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

public abstract class FragmentSupportAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput1;

  @NonNull
  public final EditText etInput2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The four views arrive already located
   * and are stored without checks.
   */
  protected FragmentSupportAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput1, EditText etInput2, RecyclerView recyclerView, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static FragmentSupportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout params for the top element.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportAnswerBinding>inflateInternal(inflater, R.layout.fragment_support_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a component of any type and always inflates with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportAnswerBinding>inflateInternal(inflater, R.layout.fragment_support_answer, null, false, component);
  }

  /**
   * Wraps an existing fragment_support_answer view using the default component.
   */
  public static FragmentSupportAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library call takes the component first and the layout id last. The cast narrows its
   * ViewDataBinding result.
   */
  @Deprecated
  public static FragmentSupportAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportAnswerBinding)bind(component, view, R.layout.fragment_support_answer);
  }
}
