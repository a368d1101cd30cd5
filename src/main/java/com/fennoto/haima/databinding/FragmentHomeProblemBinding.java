/*
 * Gives typed access to four views of the fragment_home_problem layout: one ImageView, two
 * RecyclerViews and a SmartRefreshLayout. It also builds instances of itself from that layout. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass R.layout.fragment_home_problem to
 * ViewDataBinding, which creates the concrete subclass. The subclass finds the views and passes
 * them, in declaration order, to the protected constructor.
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

public abstract class FragmentHomeProblemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAction;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewTop;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The parameter order must match the order FragmentHomeProblemBindingImpl uses when it casts its
   * bindings array. Swapping the two RecyclerView arguments would compile but bind recyclerView
   * and recyclerViewTop to each other's views.
   */
  protected FragmentHomeProblemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAction, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerViewTop, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHomeProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeProblemBinding>inflateInternal(inflater, R.layout.fragment_home_problem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root to its container.
    return ViewDataBinding.<FragmentHomeProblemBinding>inflateInternal(inflater, R.layout.fragment_home_problem, null, false, component);
  }

  public static FragmentHomeProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view; the cast holds only if that view came from
    // fragment_home_problem.
    return (FragmentHomeProblemBinding)bind(component, view, R.layout.fragment_home_problem);
  }
}
