/*
 * Binding base for the fragment_club_other layout. It exposes no views, only static factories that
 * inflate the layout or bind an existing root. The short overloads fill in the default component
 * from DataBindingUtil and forward to deprecated ones that pass R.layout.fragment_club_other to
 * ViewDataBinding.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentClubOtherBinding extends ViewDataBinding {


    /**
     * With no view fields, the constructor only forwards the component, the root and the
     * observable-field count to ViewDataBinding.
     */
    protected FragmentClubOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }


    @NonNull

    public static FragmentClubOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club_other, root, attachToRoot, component);

    }

    @NonNull

    public static FragmentClubOtherBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubOtherBinding inflate(LayoutInflater inflater, Object component) {

        // A null parent with attachToRoot false means no parent layout parameters are applied to
        // the inflated root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_club_other, null, false, component);

    }

    @NonNull

    public static FragmentClubOtherBinding bind(View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    @Deprecated

    public static FragmentClubOtherBinding bind(View view, Object component) {

        // The view must be the root of an inflated fragment_club_other layout for this cast to
        // hold.
        return (FragmentClubOtherBinding) bind(component, view, R.layout.fragment_club_other);

    }


}
