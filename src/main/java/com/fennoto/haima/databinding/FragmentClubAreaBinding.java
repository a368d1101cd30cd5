/*
 * Wraps the fragment_club_area layout, exposing its SideBar and a TextView as public final fields.
 * It also offers static factories that inflate the layout or bind an existing root view. The plain
 * overloads add the default component from DataBindingUtil and defer to deprecated ones that pass
 * R.layout.fragment_club_area to ViewDataBinding.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

import lbj.mvvm.widget.side.SideBar;

public abstract class FragmentClubAreaBinding extends ViewDataBinding {

    public final SideBar sideBar;

    public final TextView tvSide;

    /**
     * Both views are stored exactly as passed, so a subclass decides which mapped view goes to
     * which parameter. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentClubAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, SideBar sideBar, TextView tvSide) {

        super(_bindingComponent, _root, _localFieldCount);

        this.sideBar = sideBar;

        this.tvSide = tvSide;

    }


    @NonNull

    public static FragmentClubAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club_area, root, attachToRoot, component);

    }

    @NonNull

    public static FragmentClubAreaBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubAreaBinding inflate(LayoutInflater inflater, Object component) {

        // A null parent with attachToRoot false means no parent layout parameters are applied to
        // the inflated root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club_area, null, false, component);

    }

    @NonNull

    public static FragmentClubAreaBinding bind(View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubAreaBinding bind(View view, Object component) {

        // The view must be the root of an inflated fragment_club_area layout for this cast to
        // hold.
        return (FragmentClubAreaBinding) bind(component, view, R.layout.fragment_club_area);

    }


}
