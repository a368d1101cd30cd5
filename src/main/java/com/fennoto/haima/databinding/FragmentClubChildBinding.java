/*
 * Wraps the fragment_club_child layout, exposing a MagicIndicator and a ViewPager2 as public final
 * fields. It provides static factories that either inflate the layout or bind a root view that is
 * already inflated. The short overloads supply the default component from DataBindingUtil and
 * forward to deprecated ones that name R.layout.fragment_club_child.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennoto.haima.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentClubChildBinding extends ViewDataBinding {

    public final MagicIndicator indicator;

    public final ViewPager2 vp2Pager;

    /**
     * indicator and vp2Pager are stored exactly as passed and never reassigned. _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected FragmentClubChildBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, ViewPager2 vp2Pager) {

        super(_bindingComponent, _root, _localFieldCount);

        this.indicator = indicator;

        this.vp2Pager = vp2Pager;

    }


    @NonNull

    public static FragmentClubChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club_child, root, attachToRoot, component);

    }

    @NonNull

    public static FragmentClubChildBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubChildBinding inflate(LayoutInflater inflater, Object component) {

        // A null parent with attachToRoot false means no parent layout parameters are applied to
        // the inflated root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club_child, null, false, component);

    }

    @NonNull

    public static FragmentClubChildBinding bind(View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubChildBinding bind(View view, Object component) {

        // The view must be the root of an inflated fragment_club_child layout for this cast to
        // hold.
        return (FragmentClubChildBinding) bind(component, view, R.layout.fragment_club_child);

    }


}
