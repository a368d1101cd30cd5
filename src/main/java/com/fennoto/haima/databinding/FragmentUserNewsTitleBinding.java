/*
 * Holds the views of the fragment_user_news_title layout, four of each kind: row layouts, images,
 * right-side images, number texts and title texts. It also provides the factory methods that
 * create the binding. Every field is set once in the constructor from views the concrete subclass
 * supplies. The inflate and bind overloads without a component fall back to DataBindingUtil's
 * default component, then call the deprecated overloads, which pass the fixed layout id to
 * ViewDataBinding.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentUserNewsTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg1;
    @NonNull
    public final ImageView ivImg2;
    @NonNull
    public final ImageView ivImg3;
    @NonNull
    public final ImageView ivImg4;
    @NonNull
    public final ImageView right;
    @NonNull
    public final ImageView right2;
    @NonNull
    public final ImageView right3;
    @NonNull
    public final ImageView right4;
    /**
     * The four row layouts are named, not numbered. The subclass decides which image, title and
     * number group each one belongs to through its slot order.
     */
    @NonNull
    public final RelativeLayout rlMsgActive;
    @NonNull
    public final RelativeLayout rlMsgActivity;
    @NonNull
    public final RelativeLayout rlMsgService;
    @NonNull
    public final RelativeLayout rlMsgSystem;
    @NonNull
    public final TextView tvNum1;
    @NonNull
    public final TextView tvNum2;
    @NonNull
    public final TextView tvNum3;
    @NonNull
    public final TextView tvNum4;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @NonNull
    public final TextView tvTitle4;

    /**
     * Parameters come in alphabetical field order, not on-screen order, so a subclass must pass
     * each view in exactly this position. Swapping two views of the same type would still compile
     * but would wire the wrong views.
     */
    protected FragmentUserNewsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg1, ImageView ivImg2, ImageView ivImg3, ImageView ivImg4, ImageView right
        , ImageView right2, ImageView right3, ImageView right4, RelativeLayout rlMsgActive
        , RelativeLayout rlMsgActivity, RelativeLayout rlMsgService, RelativeLayout rlMsgSystem
        , TextView tvNum1, TextView tvNum2, TextView tvNum3, TextView tvNum4, TextView tvTitle1
        , TextView tvTitle2, TextView tvTitle3, TextView tvTitle4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.ivImg4 = ivImg4;
        this.right = right;
        this.right2 = right2;
        this.right3 = right3;
        this.right4 = right4;
        this.rlMsgActive = rlMsgActive;
        this.rlMsgActivity = rlMsgActivity;
        this.rlMsgService = rlMsgService;
        this.rlMsgSystem = rlMsgSystem;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
    }

    @NonNull
    public static FragmentUserNewsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNewsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every overload here can only produce this binding type.
        return ViewDataBinding.<FragmentUserNewsTitleBinding>inflateInternal(inflater, R.layout.fragment_user_news_title, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserNewsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNewsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached, and the
        // caller must place it in a hierarchy.
        return ViewDataBinding.<FragmentUserNewsTitleBinding>inflateInternal(inflater, R.layout.fragment_user_news_title, null, false, component);
    }
    public static FragmentUserNewsTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserNewsTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_user_news_title.
        return (FragmentUserNewsTitleBinding)bind(component, view, R.layout.fragment_user_news_title);
    }
}
