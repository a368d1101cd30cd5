/*
 * Exposes the views of the include_deal_money_left layout, a total text among them, along with a
 * PartnerDealVM view model that the concrete subclass binds into those views. The view model is
 * read through getViewModel and written only through the abstract setViewModel, so the subclass
 * can mark the binding dirty on each change. The inflate and bind overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with the fixed layout id.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.ui.partner.deal.PartnerDealVM;

public abstract class IncludeDealMoneyLeftBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvNumTotal;

    @Bindable
    protected PartnerDealVM mViewModel;

    /**
     * Views arrive in alphabetical field order (rl2, tv2, tvNumTotal), and two of them are
     * TextViews that would compile if swapped.
     */
    protected IncludeDealMoneyLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rl2, TextView tv2, TextView tvNumTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rl2 = rl2;
        this.tv2 = tv2;
        this.tvNumTotal = tvNumTotal;
    }
    /**
     * Abstract so the concrete binding can store the value, set its dirty flag and request a
     * rebind in one step. Writing mViewModel directly would skip that rebind.
     */
    public abstract void setViewModel(@Nullable PartnerDealVM viewModel);
    @Nullable
    public PartnerDealVM getViewModel() {
        // Returns the last value passed to setViewModel, or null if it was never called.
        return mViewModel;
    }

    @NonNull
    public static IncludeDealMoneyLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeDealMoneyLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only sets layout parameters and does not receive the
        // inflated view.
        return ViewDataBinding.<IncludeDealMoneyLeftBinding>inflateInternal(inflater, R.layout.include_deal_money_left, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeDealMoneyLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeDealMoneyLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<IncludeDealMoneyLeftBinding>inflateInternal(inflater, R.layout.include_deal_money_left, null, false, component);
    }
    public static IncludeDealMoneyLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeDealMoneyLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of include_deal_money_left.
        return (IncludeDealMoneyLeftBinding)bind(component, view, R.layout.include_deal_money_left);
    }
}
