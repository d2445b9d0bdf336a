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
 * Binding of one poster category tab: its text.
 */
public abstract class LsyPosSalesPlacardCustomTabLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabItemText;

    protected LsyPosSalesPlacardCustomTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tabItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabItemText = tabItemText;
    }

    @NonNull
    public static LsyPosSalesPlacardCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesPlacardCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesPlacardCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesPlacardCustomTabLayoutBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_placard_custom_tab_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesPlacardCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesPlacardCustomTabLayoutBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_placard_custom_tab_layout, null, false, component);
    }

    public static LsyPosSalesPlacardCustomTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesPlacardCustomTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesPlacardCustomTabLayoutBinding) bind(component, view, R.layout.lsy_pos_sales_placard_custom_tab_layout);
    }
}
