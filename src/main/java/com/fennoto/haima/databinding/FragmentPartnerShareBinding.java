/*
 * Gives typed access to the partner share screen: a submit RelativeLayout, a PartnerShareView and
 * a toolbar. The fields are final and are assigned once by the constructor that a concrete
 * subclass calls. The static inflate methods resolve through ViewDataBinding.inflateInternal with
 * the fragment_partner_share layout id, and the bind methods resolve through the inherited bind
 * with the same id. The forms without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.ui.partner.share.PartnerShareView;

/**
 * Abstract; obtained through inflate or bind, which return the concrete subclass for this layout.
 */
public abstract class FragmentPartnerShareBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlSubmit;
    @NonNull
    public final PartnerShareView shareView;
    @NonNull
    public final View toolbar;

    /**
     * The argument order follows field-name order (rlSubmit, shareView, toolbar), and a subclass
     * must match it.
     */
    protected FragmentPartnerShareBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout rlSubmit, PartnerShareView shareView, View toolbar) {
        // Passes the root and local field count to ViewDataBinding, which keeps them for its
        // change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSubmit = rlSubmit;
        this.shareView = shareView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentPartnerShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentPartnerShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller is responsible for adding the returned root view to
        // a parent.
        return ViewDataBinding.<FragmentPartnerShareBinding>inflateInternal(inflater, R.layout.fragment_partner_share, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnerShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the no-parent overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentPartnerShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the layout's root gets no layout parameters from a container.
        return ViewDataBinding.<FragmentPartnerShareBinding>inflateInternal(inflater, R.layout.fragment_partner_share, null, false, component);
    }

    public static FragmentPartnerShareBinding bind(@NonNull View view) {
        // For an existing view hierarchy; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentPartnerShareBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only when view is the root of fragment_partner_share.
        return (FragmentPartnerShareBinding)bind(component, view, R.layout.fragment_partner_share);
    }
}
