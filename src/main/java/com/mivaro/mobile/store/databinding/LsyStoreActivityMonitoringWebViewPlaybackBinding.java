/*
 * Declares the typed view holder for the monitoring web-view playback layout: two floating action
 * buttons and a WebView, each handed in by a subclass constructor and kept in final fields. The
 * static inflate overloads build the view tree from
 * R.layout.lsy_store_activity_monitoring_web_view_playback, and the bind overloads attach to a
 * tree that is already inflated. The shorter overloads fill in DataBindingUtil's default component
 * and forward to the longer ones.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivityMonitoringWebViewPlaybackBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton playerBtn;

    @NonNull
    public final FloatingActionButton stopBtn;

    @NonNull
    public final WebView webView;

    /**
     * Subclasses must pass the views in the order player button, stop button, web view: the first
     * two share a type, so swapping them would still compile but would wire the wrong buttons.
     */
    protected LsyStoreActivityMonitoringWebViewPlaybackBinding(Object _bindingComponent, View _root,
                                                               int _localFieldCount, @NonNull FloatingActionButton playerBtn, @NonNull FloatingActionButton stopBtn,
                                                               @NonNull WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerBtn = playerBtn;
        this.stopBtn = stopBtn;
        this.webView = webView;
    }

    @NonNull
    public static LsyStoreActivityMonitoringWebViewPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyStoreActivityMonitoringWebViewPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyStoreActivityMonitoringWebViewPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, and when attachToRoot is
        // true it also adds the inflated tree to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_store_activity_monitoring_web_view_playback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyStoreActivityMonitoringWebViewPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        // Passes a null parent and false, so the tree is inflated on its own and the caller must
        // add binding.getRoot() to a parent.
        return ViewDataBinding.<LsyStoreActivityMonitoringWebViewPlaybackBinding>inflateInternal(inflater, R.layout.lsy_store_activity_monitoring_web_view_playback, null, false, component);
    }

    public static LsyStoreActivityMonitoringWebViewPlaybackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyStoreActivityMonitoringWebViewPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from this layout.
        return (LsyStoreActivityMonitoringWebViewPlaybackBinding)bind(component, view, R.layout.lsy_store_activity_monitoring_web_view_playback);
    }
}
