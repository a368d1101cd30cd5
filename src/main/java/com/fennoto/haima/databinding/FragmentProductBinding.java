/*
 * Gives typed access to the product screen: a toolbar, a left and a right RelativeLayout, a count
 * text, a search row with its text, a MagicIndicator, a divider view and a ViewPager, with a
 * LinearLayout holding part of the header. The constructor, called by a concrete subclass, assigns
 * all ten final fields once. The static inflate methods reach ViewDataBinding.inflateInternal with
 * the fragment_product layout id, and the bind methods reach the inherited bind. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The indicator and the pager
 * are exposed separately, so any link between them is made by the caller.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennoto.haima.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract; callers obtain the concrete subclass only through inflate or bind.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final View line2;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvSearchInputText;
    @NonNull
    public final ViewPager vp2Pager;

    /**
     * The ten view parameters are in field-name order, not layout order. A subclass passing them
     * in layout order would, for example, put the toolbar into indicator and fail the cast.
     */
    protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator indicator, View line2, LinearLayout ll, LinearLayout llSearch,
        RelativeLayout rlLeft, RelativeLayout rlRight, View toolbar, TextView tvNum,
        TextView tvSearchInputText, ViewPager vp2Pager) {
        // The superclass keeps the root and the count of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.line2 = line2;
        this.ll = ll;
        this.llSearch = llSearch;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.toolbar = toolbar;
        this.tvNum = tvNum;
        this.tvSearchInputText = tvSearchInputText;
        this.vp2Pager = vp2Pager;
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
    }

    public static FragmentProductBinding bind(@NonNull View view) {
        // For a hierarchy that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_product, since that id selects the
        // binding class.
        return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
    }
}
