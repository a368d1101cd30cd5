/*
 * Gives typed access to the two named views of the partner recommend layout: the toolbar and the
 * submit text view. Both fields are final and are set once by the constructor that a concrete
 * subclass calls. The static inflate and bind factories take one of two paths. Some pass the
 * layout id to ViewDataBinding.inflateInternal and others to the inherited bind. The shorter
 * overloads forward to the longer ones with DataBindingUtil.getDefaultComponent().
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

import com.fennoto.haima.R;

/**
 * Abstract; an instance is obtained only through the static factories below, which resolve a
 * concrete subclass for the layout id.
 */
public abstract class FragmentPartnerRecommendBinding extends ViewDataBinding {

    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The local field count is the number of observable fields the subclass tracks; it is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentPartnerRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View toolbar, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static FragmentPartnerRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component DataBindingUtil.setDefaultComponent last
        // stored, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentPartnerRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters. A null root gives no parent parameters.
        return ViewDataBinding.<FragmentPartnerRecommendBinding>inflateInternal(inflater, R.layout.fragment_partner_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentPartnerRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the layout gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentPartnerRecommendBinding>inflateInternal(inflater, R.layout.fragment_partner_recommend, null, false, component);
    }

    public static FragmentPartnerRecommendBinding bind(@NonNull View view) {
        // Use this form when the view is already inflated, for example a fragment root created
        // elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentPartnerRecommendBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that view is the root of fragment_partner_recommend; the layout id
        // passed here decides which binding class is built.
        return (FragmentPartnerRecommendBinding)bind(component, view, R.layout.fragment_partner_recommend);
    }
}
