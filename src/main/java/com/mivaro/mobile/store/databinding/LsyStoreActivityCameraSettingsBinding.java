/*
 * Declares the views of the camera settings layout as public final fields, along with the static
 * entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.lsy_store_activity_camera_settings. The overloads
 * without a component argument pass DataBindingUtil's default component. The bind overloads attach
 * to a view that was already inflated from this layout. A subclass constructor supplies each field
 * once, and it decides which view or child binding fills each one.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivityCameraSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton deleteBtn;
    /**
     * Three of the fields hold bindings of included layouts rather than views, so the views inside
     * those layouts are reached through those bindings.
     */
    @NonNull
    public final LsyStoreSettingItemViewBinding deviceIdView;
    @NonNull
    public final LsyStoreSettingItemViewBinding deviceNameView;
    @NonNull
    public final AppCompatTextView deviceSafeView;
    @NonNull
    public final View line0;
    @NonNull
    public final LsyStoreSettingItemViewBinding reconfigureView;

    /**
     * Arguments are stored in the fields of the same name. _localFieldCount tells the superclass
     * how many observed fields to track, and the shown subclass passes 3, one for each included
     * binding.
     */
    protected LsyStoreActivityCameraSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton deleteBtn,
        LsyStoreSettingItemViewBinding deviceIdView, LsyStoreSettingItemViewBinding deviceNameView,
        AppCompatTextView deviceSafeView, View line0,
        LsyStoreSettingItemViewBinding reconfigureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteBtn = deleteBtn;
        this.deviceIdView = deviceIdView;
        this.deviceNameView = deviceNameView;
        this.deviceSafeView = deviceSafeView;
        this.line0 = line0;
        this.reconfigureView = reconfigureView;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned view is
     * not added to it.
     */
    @NonNull
    public static LsyStoreActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LsyStoreActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
        return ViewDataBinding.<LsyStoreActivityCameraSettingsBinding>inflateInternal(inflater, R.layout.lsy_store_activity_camera_settings, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LsyStoreActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached and without layout parameters from
        // a container.
        return ViewDataBinding.<LsyStoreActivityCameraSettingsBinding>inflateInternal(inflater, R.layout.lsy_store_activity_camera_settings, null, false, component);
    }
    @NonNull
    public static LsyStoreActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses DataBindingUtil's default component. The overload below casts the result, so the view
     * must come from this same layout.
     */
    public static LsyStoreActivityCameraSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LsyStoreActivityCameraSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyStoreActivityCameraSettingsBinding)bind(component, view, R.layout.lsy_store_activity_camera_settings);
    }
}
