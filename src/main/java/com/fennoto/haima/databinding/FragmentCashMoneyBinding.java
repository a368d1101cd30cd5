/*
 * Exposes the sixteen id-carrying views of the fragment_cash_money layout as public final fields
 * and provides static inflate and bind factories for it. The constructor stores each view exactly
 * as passed, so which view ends up in which field depends on the argument order a subclass uses.
 * The short overloads supply the default component from DataBindingUtil and route to deprecated
 * ones that name R.layout.fragment_cash_money.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentCashMoneyBinding extends ViewDataBinding {

    /**
     * Every view field is final and is set only in the constructor, so a binding never switches to
     * a different view after it is created.
     */
    public final EditText etMoney;

    public final ImageView ivSelectAli;

    public final ImageView ivSelectWx;

    public final View line1;

    public final View line2;

    public final View line3;

    public final View line4;

    public final LinearLayout ll;

    public final LinearLayout llAli;

    public final LinearLayout llWx;

    public final TextView t2;

    /**
     * toolbar is typed as a plain View, so callers need a cast to reach any subtype-specific
     * methods.
     */
    public final View toolbar;

    public final TextView tv3;

    public final TextView tvAll;

    public final TextView tvHaveMoney;

    public final TextView tvSubmit;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields it
     * watches. The sixteen views follow in the same order as the fields above.
     */
    protected FragmentCashMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMoney, ImageView ivSelectAli, ImageView ivSelectWx, View line1, View line2, View line3, View line4, LinearLayout ll, LinearLayout llAli, LinearLayout llWx, TextView t2, View toolbar, TextView tv3, TextView tvAll, TextView tvHaveMoney, TextView tvSubmit) {

        super(_bindingComponent, _root, _localFieldCount);

        this.etMoney = etMoney;

        this.ivSelectAli = ivSelectAli;

        this.ivSelectWx = ivSelectWx;

        this.line1 = line1;

        this.line2 = line2;

        this.line3 = line3;

        this.line4 = line4;

        this.ll = ll;

        this.llAli = llAli;

        this.llWx = llWx;

        this.t2 = t2;

        this.toolbar = toolbar;

        this.tv3 = tv3;

        this.tvAll = tvAll;

        this.tvHaveMoney = tvHaveMoney;

        this.tvSubmit = tvSubmit;

    }


    @NonNull

    public static FragmentCashMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentCashMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_money, root, attachToRoot, component);

    }

    @NonNull

    public static FragmentCashMoneyBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentCashMoneyBinding inflate(LayoutInflater inflater, Object component) {

        // A null parent with attachToRoot false means no parent layout parameters are applied to
        // the inflated root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_money, null, false, component);

    }

    @NonNull

    public static FragmentCashMoneyBinding bind(View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentCashMoneyBinding bind(View view, Object component) {

        // The view must be the root of an inflated fragment_cash_money layout for this cast to
        // hold.
        return (FragmentCashMoneyBinding) bind(component, view, R.layout.fragment_cash_money);

    }


}
