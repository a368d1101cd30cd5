/*
 * Exposes the read text view of the fragment_user_news_child layout and creates the binding in one
 * of two ways: by inflating that layout or by binding an already inflated root view. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated counterpart.
 * Those counterparts do the work through ViewDataBinding's inflateInternal or bind, always with
 * this fixed layout id.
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

public abstract class FragmentUserNewsChildBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRead;

    /**
     * Stores the view supplied by the concrete subclass after the superclass has recorded the
     * component, the root and the count of observed fields.
     */
    protected FragmentUserNewsChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRead = tvRead;
    }

    @NonNull
    public static FragmentUserNewsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNewsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<FragmentUserNewsChildBinding>inflateInternal(inflater, R.layout.fragment_user_news_child, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNewsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the layout is inflated detached, so the caller must add the returned
        // root view to a hierarchy itself.
        return ViewDataBinding.<FragmentUserNewsChildBinding>inflateInternal(inflater, R.layout.fragment_user_news_child, null, false, component);
    }
    public static FragmentUserNewsChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserNewsChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_user_news_child, since the layout id
        // passed here is fixed.
        return (FragmentUserNewsChildBinding)bind(component, view, R.layout.fragment_user_news_child);
    }
}
