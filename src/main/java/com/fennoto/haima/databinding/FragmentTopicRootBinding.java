/*
 * Exposes the views of fragment_topic_root as final fields: a MagicIndicator, a ViewPager2, the
 * app's SearchView, two LinearLayouts, three RelativeLayouts and a TextView. The inflate overloads
 * and bind overloads all route to ViewDataBinding using the fragment_topic_root layout id. The
 * concrete FragmentTopicRootBindingImpl maps the inflated tree and calls the protected constructor
 * with the views in a fixed order.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.SearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTopicRootBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  /**
   * Typed as a TextView despite its prefix. The Impl casts its slot to TextView, so the layout
   * element must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivSendTopic;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSendTopic;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ViewPager2 vp2Pager;

  /**
   * Parameter order must match the order in which FragmentTopicRootBindingImpl passes its bindings
   * slots. Swapping two arguments of the same type, such as the three RelativeLayouts, would still
   * compile but would wire the wrong fields.
   */
  protected FragmentTopicRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, TextView ivSendTopic, LinearLayout llList, LinearLayout llSearch,
      RelativeLayout rlCancel, RelativeLayout rlSearch, RelativeLayout rlSendTopic,
      SearchView searchView, ViewPager2 vp2Pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivSendTopic = ivSendTopic;
    this.llList = llList;
    this.llSearch = llSearch;
    this.rlCancel = rlCancel;
    this.rlSearch = rlSearch;
    this.rlSendTopic = rlSendTopic;
    this.searchView = searchView;
    this.vp2Pager = vp2Pager;
  }

  @NonNull
  public static FragmentTopicRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends layout parameters without adding the view.
    return ViewDataBinding.<FragmentTopicRootBinding>inflateInternal(inflater, R.layout.fragment_topic_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentTopicRootBinding>inflateInternal(inflater, R.layout.fragment_topic_root, null, false, component);
  }

  public static FragmentTopicRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_topic_root tree.
    return (FragmentTopicRootBinding)bind(component, view, R.layout.fragment_topic_root);
  }
}
