/*
 * Declares the seven views of R.layout.lsy_store_activity_connect_wi_fi as public final fields,
 * along with the static factories that return a binding for that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and those without a component argument pass
 * DataBindingUtil's default component. The bind overloads attach to a view already inflated from
 * this layout. A subclass sets the fields once through the constructor, and it decides which view
 * fills each one.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivityConnectWiFiBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView acousticWaveIv;
    @NonNull
    public final AppCompatTextView connectWifiDescTv;
    @NonNull
    public final AppCompatTextView connectWifiTv;
    /**
     * Held as AppCompatButton, as is resendSoundWavesTv, so both expose button methods whatever
     * their names suggest.
     */
    @NonNull
    public final AppCompatButton nextPromptTv;
    @NonNull
    public final AppCompatButton resendSoundWavesTv;
    @NonNull
    public final AppCompatTextView sendWaveTv;
    @NonNull
    public final AppCompatTextView wifiConnectionTv;

    /**
     * Each view is stored in the field of the same name. _localFieldCount goes to the superclass,
     * which uses it to size its table of observed fields.
     */
    protected LsyStoreActivityConnectWiFiBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView acousticWaveIv,
        AppCompatTextView connectWifiDescTv,
        AppCompatTextView connectWifiTv,
        AppCompatButton nextPromptTv,
        AppCompatButton resendSoundWavesTv,
        AppCompatTextView sendWaveTv,
        AppCompatTextView wifiConnectionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acousticWaveIv = acousticWaveIv;
        this.connectWifiDescTv = connectWifiDescTv;
        this.connectWifiTv = connectWifiTv;
        this.nextPromptTv = nextPromptTv;
        this.resendSoundWavesTv = resendSoundWavesTv;
        this.sendWaveTv = sendWaveTv;
        this.wifiConnectionTv = wifiConnectionTv;
    }

    /**
     * Passes DataBindingUtil's default component. root may be null when attachToRoot is false.
     */
    @NonNull
    public static LsyStoreActivityConnectWiFiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LsyStoreActivityConnectWiFiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
        return ViewDataBinding.<LsyStoreActivityConnectWiFiBinding>inflateInternal(inflater, R.layout.lsy_store_activity_connect_wi_fi, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LsyStoreActivityConnectWiFiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached and without layout parameters
        // from a container.
        return ViewDataBinding.<LsyStoreActivityConnectWiFiBinding>inflateInternal(inflater, R.layout.lsy_store_activity_connect_wi_fi, null, false, component);
    }
    @NonNull
    public static LsyStoreActivityConnectWiFiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses DataBindingUtil's default component and relies on the overload below for the cast.
     */
    public static LsyStoreActivityConnectWiFiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated but still the target of bind(view). The cast assumes the view's binding belongs
     * to this layout.
     */
    @Deprecated
    public static LsyStoreActivityConnectWiFiBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyStoreActivityConnectWiFiBinding)bind(component, view, R.layout.lsy_store_activity_connect_wi_fi);
    }
}
