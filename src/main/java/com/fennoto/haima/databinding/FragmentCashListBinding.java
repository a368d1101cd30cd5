/*
 * Holds the tvMoney view of the fragment_cash_list layout and offers static factories that either
 * inflate that layout or attach to a root view that is already inflated. Each short overload fills
 * in the default component from DataBindingUtil and forwards to a deprecated overload. That
 * overload passes R.layout.fragment_cash_list to ViewDataBinding, so the matching binding is built
 * for that layout.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentCashListBinding extends ViewDataBinding {

    public final TextView tvMoney;

    /**
     * tvMoney is stored exactly as passed, and _localFieldCount goes straight to ViewDataBinding
     * as the number of observable fields it watches.
     */
    protected FragmentCashListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoney) {

        super(_bindingComponent, _root, _localFieldCount);

        this.tvMoney = tvMoney;

    }


    @NonNull

    public static FragmentCashListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentCashListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_list, root, attachToRoot, component);

    }

    @NonNull

    public static FragmentCashListBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentCashListBinding inflate(LayoutInflater inflater, Object component) {

        // A null parent with attachToRoot false means no parent layout parameters are applied to
        // the inflated root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_list, null, false, component);

    }

    @NonNull

    public static FragmentCashListBinding bind(View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentCashListBinding bind(View view, Object component) {

        // The view must be the root of an inflated fragment_cash_list layout for this cast to
        // hold.
        return (FragmentCashListBinding) bind(component, view, R.layout.fragment_cash_list);

    }


}
