/*
 * Gives typed access to the partner registration form: four HaiMaFrom input rows for city, name,
 * phone and work, an agreement row with its text, a display text and a submit text. The fields are
 * final and are set once by the constructor, which a concrete subclass calls with views already
 * cast to these types. The inflate overloads lead to ViewDataBinding.inflateInternal with the
 * fragment_partner_register layout id, and the bind overloads lead to the inherited bind. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.from.HaiMaFrom;

/**
 * Abstract; callers get instances from inflate or bind, never by direct construction.
 */
public abstract class FragmentPartnerRegisterBinding extends ViewDataBinding {

    @NonNull
    public final HaiMaFrom fromCity;
    @NonNull
    public final HaiMaFrom fromName;
    @NonNull
    public final HaiMaFrom fromPhone;
    @NonNull
    public final HaiMaFrom fromWork;
    @NonNull
    public final LinearLayout llAgree;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvShow;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Parameters follow field-name order rather than screen order, so a subclass must pass each
     * view in the matching position. Swapping two HaiMaFrom arguments would compile but bind the
     * wrong rows.
     */
    protected FragmentPartnerRegisterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HaiMaFrom fromCity, HaiMaFrom fromName, HaiMaFrom fromPhone,
        HaiMaFrom fromWork, LinearLayout llAgree, TextView tvAgree, TextView tvShow,
        TextView tvSubmit) {
        // The superclass keeps the root and the local field count used for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.fromCity = fromCity;
        this.fromName = fromName;
        this.fromPhone = fromPhone;
        this.fromWork = fromWork;
        this.llAgree = llAgree;
        this.tvAgree = tvAgree;
        this.tvShow = tvShow;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static FragmentPartnerRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload, filling in the default component, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentPartnerRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself, as a fragment's onCreateView usually does.
        return ViewDataBinding.<FragmentPartnerRegisterBinding>inflateInternal(inflater, R.layout.fragment_partner_register, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent: same as passing a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentPartnerRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the outermost layout gets no parent layout parameters.
        return ViewDataBinding.<FragmentPartnerRegisterBinding>inflateInternal(inflater, R.layout.fragment_partner_register, null, false, component);
    }

    public static FragmentPartnerRegisterBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentPartnerRegisterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Uses the fragment_partner_register id to pick the binding; the cast holds only when view
        // is that layout's root.
        return (FragmentPartnerRegisterBinding)bind(component, view, R.layout.fragment_partner_register);
    }
}
