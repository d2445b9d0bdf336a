package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Binding of the self-made poster page: the new-poster button and its bar.
 */
public abstract class LsyPosSalesFragmentAutonomousMaintenanceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actButtonBtn;

    @NonNull
    public final android.widget.FrameLayout actButtonLayout;

    protected LsyPosSalesFragmentAutonomousMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton actButtonBtn, android.widget.FrameLayout actButtonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actButtonBtn = actButtonBtn;
        this.actButtonLayout = actButtonLayout;
    }

    @NonNull
    public static LsyPosSalesFragmentAutonomousMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesFragmentAutonomousMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesFragmentAutonomousMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesFragmentAutonomousMaintenanceBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_autonomous_maintenance, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesFragmentAutonomousMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesFragmentAutonomousMaintenanceBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_autonomous_maintenance, null, false, component);
    }

    public static LsyPosSalesFragmentAutonomousMaintenanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesFragmentAutonomousMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesFragmentAutonomousMaintenanceBinding) bind(component, view, R.layout.lsy_pos_sales_fragment_autonomous_maintenance);
    }
}
