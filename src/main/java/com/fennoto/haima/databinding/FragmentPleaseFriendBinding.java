/*
 * Gives typed access to three views of the please-friend layout: a back ImageView, a LinearLayout
 * container and a submit text. The constructor, called by a concrete subclass, assigns each final
 * field once. Every static factory reaches either ViewDataBinding.inflateInternal or the inherited
 * bind with the fragment_please_friend layout id. The shorter overloads add
 * DataBindingUtil.getDefaultComponent().
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

/**
 * Abstract; instances come from the static factories, which select the subclass registered for
 * this layout id.
 */
public abstract class FragmentPleaseFriendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llInclude;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The parameters are in field-name order: ivBack, llInclude, tvSubmit.
     */
    protected FragmentPleaseFriendBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, LinearLayout llInclude, TextView tvSubmit) {
        // The superclass records the root view and how many observable local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llInclude = llInclude;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static FragmentPleaseFriendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentPleaseFriendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root. False uses root only for layout parameters, and
        // a null root supplies none.
        return ViewDataBinding.<FragmentPleaseFriendBinding>inflateInternal(inflater, R.layout.fragment_please_friend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPleaseFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentPleaseFriendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<FragmentPleaseFriendBinding>inflateInternal(inflater, R.layout.fragment_please_friend, null, false, component);
    }

    public static FragmentPleaseFriendBinding bind(@NonNull View view) {
        // Wraps an already inflated hierarchy using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentPleaseFriendBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of fragment_please_friend, since that id chooses the
        // binding class.
        return (FragmentPleaseFriendBinding)bind(component, view, R.layout.fragment_please_friend);
    }
}
