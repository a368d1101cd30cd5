/*
 * Gives typed access to the send-invite form: six HaiMaFrom rows (car, city, deal, name, phone,
 * remark), a HaiMaFromSex row, the toolbar and the submit text. The fields are final and are set
 * once by the constructor, which a subclass calls after mapping and casting the views. The inflate
 * overloads pass fragment_partner_send_invite to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to the inherited bind. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent(). HaiMaFromSex is kept as its own type rather than
 * HaiMaFrom, so the sex row is exposed as HaiMaFromSex.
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
import com.fennoto.haima.widget.from.HaiMaFrom;
import com.fennoto.haima.widget.from.HaiMaFromSex;

/**
 * Abstract; the concrete subclass supplies the view instances, and the factories below return it
 * typed as this class.
 */
public abstract class FragmentPartnerSendInviteBinding extends ViewDataBinding {

    @NonNull
    public final HaiMaFrom fromCar;
    @NonNull
    public final HaiMaFrom fromCity;
    @NonNull
    public final HaiMaFrom fromDeal;
    @NonNull
    public final HaiMaFrom fromName;
    @NonNull
    public final HaiMaFrom fromPhone;
    @NonNull
    public final HaiMaFrom fromRemark;
    @NonNull
    public final HaiMaFromSex fromSex;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvSendSubmit;

    /**
     * Arguments are in field-name order, not screen order. A caller passing them in screen order
     * would put the name row into fromCar, and so on.
     */
    protected FragmentPartnerSendInviteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HaiMaFrom fromCar, HaiMaFrom fromCity, HaiMaFrom fromDeal,
        HaiMaFrom fromName, HaiMaFrom fromPhone, HaiMaFrom fromRemark, HaiMaFromSex fromSex,
        View toolbar, TextView tvSendSubmit) {
        // Stores the root and local field count in the superclass before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fromCar = fromCar;
        this.fromCity = fromCity;
        this.fromDeal = fromDeal;
        this.fromName = fromName;
        this.fromPhone = fromPhone;
        this.fromRemark = fromRemark;
        this.fromSex = fromSex;
        this.toolbar = toolbar;
        this.tvSendSubmit = tvSendSubmit;
    }

    @NonNull
    public static FragmentPartnerSendInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; a null default is allowed by the @Nullable
        // parameter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentPartnerSendInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. With false, root only provides layout
        // parameters.
        return ViewDataBinding.<FragmentPartnerSendInviteBinding>inflateInternal(inflater, R.layout.fragment_partner_send_invite, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnerSendInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentPartnerSendInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the outermost view gets no parent layout parameters.
        return ViewDataBinding.<FragmentPartnerSendInviteBinding>inflateInternal(inflater, R.layout.fragment_partner_send_invite, null, false, component);
    }

    public static FragmentPartnerSendInviteBinding bind(@NonNull View view) {
        // For a view that is already inflated; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentPartnerSendInviteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding; the cast assumes view is the root of
        // fragment_partner_send_invite.
        return (FragmentPartnerSendInviteBinding)bind(component, view, R.layout.fragment_partner_send_invite);
    }
}
