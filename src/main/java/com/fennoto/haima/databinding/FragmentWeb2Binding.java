/*
 * Exposes the bottom bar and the web view of the fragment_web2 layout, and creates the binding
 * either by inflating that layout or by binding an existing root view. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * call ViewDataBinding with the fixed layout id.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public abstract class FragmentWeb2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout webBottom;
    @NonNull
    public final WebView webView;

    /**
     * Parameters are in alphabetical field order, so webBottom comes before webView, and a
     * subclass must pass them in that order.
     */
    protected FragmentWeb2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout webBottom, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webBottom = webBottom;
        this.webView = webView;
    }

    @NonNull
    public static FragmentWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<FragmentWeb2Binding>inflateInternal(inflater, R.layout.fragment_web2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWeb2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent, so the caller must add it to a view hierarchy.
        return ViewDataBinding.<FragmentWeb2Binding>inflateInternal(inflater, R.layout.fragment_web2, null, false, component);
    }
    public static FragmentWeb2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWeb2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_web2.
        return (FragmentWeb2Binding)bind(component, view, R.layout.fragment_web2);
    }
}
