/*
 * Declares the typed view references for the fragment_topic_detail layout, along with the static
 * entry points that produce a binding for it. Callers either inflate the layout through an inflate
 * overload, each of which ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_topic_detail, or wrap an already inflated root view with bind. A concrete
 * subclass supplies the views to the protected constructor, which stores them in public final
 * fields. The overloads without a component read DataBindingUtil.getDefaultComponent at call time
 * and forward to the deprecated overloads that take it as Object.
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

public abstract class FragmentTopicDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding instance
   * never switches to different views.
   */
  @NonNull
  public final com.allen.library.CircleImageView civImg1;

  @NonNull
  public final com.allen.library.CircleImageView civImg2;

  @NonNull
  public final com.allen.library.CircleImageView civImg3;

  @NonNull
  public final android.widget.LinearLayout clubRoot;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.TextView ivSendTopic;

  @NonNull
  public final android.widget.LinearLayout llCiv;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlMorePerson;

  @NonNull
  public final android.widget.LinearLayout topicRoot;

  @NonNull
  public final android.widget.TextView tvClubDesc;

  @NonNull
  public final android.widget.TextView tvClubDetail;

  @NonNull
  public final android.widget.TextView tvClubNumber;

  @NonNull
  public final android.widget.TextView tvClubStatus;

  @NonNull
  public final android.widget.TextView tvClubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTopicDesc;

  @NonNull
  public final android.widget.TextView tvTopicDetail;

  @NonNull
  public final android.widget.TextView tvTopicStatus;

  @NonNull
  public final android.widget.TextView tvTopicTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2Pager;

  /**
   * Many parameters share a type, so the argument order in the subclass must match this list
   * exactly. Swapping two TextView arguments would still compile but would bind the wrong views.
   * _localFieldCount is the number of observable slots reserved in ViewDataBinding.
   */
  protected FragmentTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.allen.library.CircleImageView civImg1, com.allen.library.CircleImageView civImg2, com.allen.library.CircleImageView civImg3, android.widget.LinearLayout clubRoot, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.TextView ivSendTopic, android.widget.LinearLayout llCiv, android.widget.RelativeLayout rlBack, android.widget.RelativeLayout rlMorePerson, android.widget.LinearLayout topicRoot, android.widget.TextView tvClubDesc, android.widget.TextView tvClubDetail, android.widget.TextView tvClubNumber, android.widget.TextView tvClubStatus, android.widget.TextView tvClubTitle, android.widget.TextView tvTitle, android.widget.TextView tvTopicDesc, android.widget.TextView tvTopicDetail, android.widget.TextView tvTopicStatus, android.widget.TextView tvTopicTitle, androidx.viewpager2.widget.ViewPager2 vp2Pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImg1 = civImg1;
    this.civImg2 = civImg2;
    this.civImg3 = civImg3;
    this.clubRoot = clubRoot;
    this.indicator = indicator;
    this.ivSendTopic = ivSendTopic;
    this.llCiv = llCiv;
    this.rlBack = rlBack;
    this.rlMorePerson = rlMorePerson;
    this.topicRoot = topicRoot;
    this.tvClubDesc = tvClubDesc;
    this.tvClubDetail = tvClubDetail;
    this.tvClubNumber = tvClubNumber;
    this.tvClubStatus = tvClubStatus;
    this.tvClubTitle = tvClubTitle;
    this.tvTitle = tvTitle;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicDetail = tvTopicDetail;
    this.tvTopicStatus = tvTopicStatus;
    this.tvTopicTitle = tvTopicTitle;
    this.vp2Pager = vp2Pager;
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false uses
    // root only for layout params. The component is whatever default DataBindingUtil currently
    // holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, and the type argument casts
    // the result to this type.
    return ViewDataBinding.<FragmentTopicDetailBinding>inflateInternal(inflater, R.layout.fragment_topic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The delegate passes a null parent and false, so the returned root is detached and gets no
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicDetailBinding>inflateInternal(inflater, R.layout.fragment_topic_detail, null, false, component);
  }

  public static FragmentTopicDetailBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_topic_detail layout, because that layout
    // id is passed along to select the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static bind in ViewDataBinding returns the base
    // ViewDataBinding type.
    return (FragmentTopicDetailBinding)bind(component, view, R.layout.fragment_topic_detail);
  }
}
