/*
 * Wraps the fragment_club_root layout, exposing a MagicIndicator, a RelativeLayout named rlSearch
 * and a ViewPager2 as public final fields. It provides static factories that inflate the layout or
 * bind an existing root view. The short overloads supply the default component from
 * DataBindingUtil and forward to deprecated ones that pass R.layout.fragment_club_root to
 * ViewDataBinding.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennoto.haima.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentClubRootBinding extends ViewDataBinding {

    public final MagicIndicator indicator;

    public final RelativeLayout rlSearch;

    public final ViewPager2 vp2Pager;

    /**
     * All three views are stored exactly as passed and never reassigned. The subclass's argument
     * order decides which view fills which field.
     */
    protected FragmentClubRootBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, RelativeLayout rlSearch, ViewPager2 vp2Pager) {

        super(_bindingComponent, _root, _localFieldCount);

        this.indicator = indicator;

        this.rlSearch = rlSearch;

        this.vp2Pager = vp2Pager;

    }


    @NonNull

    public static FragmentClubRootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubRootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club_root, root, attachToRoot, component);

    }

    @NonNull

    public static FragmentClubRootBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubRootBinding inflate(LayoutInflater inflater, Object component) {

        // A null parent with attachToRoot false means no parent layout parameters are applied to
        // the inflated root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club_root, null, false, component);

    }

    @NonNull

    public static FragmentClubRootBinding bind(View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubRootBinding bind(View view, Object component) {

        // The view must be the root of an inflated fragment_club_root layout for this cast to
        // hold.
        return (FragmentClubRootBinding) bind(component, view, R.layout.fragment_club_root);

    }


}
