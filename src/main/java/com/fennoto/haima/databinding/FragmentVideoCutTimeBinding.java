/*
 * Holds six views of the fragment_video_cut_time layout: a recycler view, a video container, a
 * texture view, a thumbnail view, and start and end time texts. It creates the binding either by
 * inflating that layout or by binding an existing root view. The constructor only stores the views
 * passed in by the concrete subclass. The overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with the fixed layout id.
 */
package com.fennoto.haima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.VideoTextureView;
import com.fennoto.haima.widget.viewpager.ThumbnailView;

public abstract class FragmentVideoCutTimeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final VideoTextureView textureView;
    @NonNull
    public final ThumbnailView thumbnailView;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;

    /**
     * Parameters follow alphabetical field order, so tvEndTime comes before tvStartTime. Both are
     * TextViews, so swapping them would compile yet show each time in the other's view.
     */
    protected FragmentVideoCutTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, RelativeLayout rlVideo, VideoTextureView textureView
        , ThumbnailView thumbnailView, TextView tvEndTime, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlVideo = rlVideo;
        this.textureView = textureView;
        this.thumbnailView = thumbnailView;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    @NonNull
    public static FragmentVideoCutTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoCutTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only contributes layout parameters and the inflated
        // view stays unattached.
        return ViewDataBinding.<FragmentVideoCutTimeBinding>inflateInternal(inflater, R.layout.fragment_video_cut_time, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoCutTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoCutTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and must be added by the caller.
        return ViewDataBinding.<FragmentVideoCutTimeBinding>inflateInternal(inflater, R.layout.fragment_video_cut_time, null, false, component);
    }
    public static FragmentVideoCutTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoCutTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_video_cut_time.
        return (FragmentVideoCutTimeBinding)bind(component, view, R.layout.fragment_video_cut_time);
    }
}
