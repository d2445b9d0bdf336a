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
 * Binding of the fixed "no more data" list footer; no ids, no variables.
 */
public abstract class LsyPosSalesListNoMoreFooterBinding extends ViewDataBinding {

    protected LsyPosSalesListNoMoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LsyPosSalesListNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesListNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesListNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesListNoMoreFooterBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_list_no_more_footer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesListNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesListNoMoreFooterBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_list_no_more_footer, null, false, component);
    }

    public static LsyPosSalesListNoMoreFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesListNoMoreFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesListNoMoreFooterBinding) bind(component, view, R.layout.lsy_pos_sales_list_no_more_footer);
    }
}
