package com.mivaro.mobile.lsy.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.R;

/**
 * Binding of an after-sales service row: service name, service order number with its copy button, status, creation and service times, and the details button.
 */
public abstract class LsyOrderAfterSalesServiceItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView copyBtn;

    @NonNull
    public final android.widget.TextView creationTimeTv;

    @NonNull
    public final android.widget.TextView itemTitleTv;

    @NonNull
    public final android.widget.TextView serviceOrderNumTv;

    @NonNull
    public final android.widget.TextView serviceStatusTv;

    @NonNull
    public final android.widget.TextView serviceTimeTv;

    @NonNull
    public final android.widget.TextView viewDetailsBtn;

    protected LsyOrderAfterSalesServiceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView copyBtn, android.widget.TextView creationTimeTv, android.widget.TextView itemTitleTv, android.widget.TextView serviceOrderNumTv, android.widget.TextView serviceStatusTv, android.widget.TextView serviceTimeTv, android.widget.TextView viewDetailsBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyBtn = copyBtn;
        this.creationTimeTv = creationTimeTv;
        this.itemTitleTv = itemTitleTv;
        this.serviceOrderNumTv = serviceOrderNumTv;
        this.serviceStatusTv = serviceStatusTv;
        this.serviceTimeTv = serviceTimeTv;
        this.viewDetailsBtn = viewDetailsBtn;
    }

    @NonNull
    public static LsyOrderAfterSalesServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyOrderAfterSalesServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyOrderAfterSalesServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyOrderAfterSalesServiceItemLayoutBinding>inflateInternal(inflater, R.layout.lsy_order_after_sales_service_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyOrderAfterSalesServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyOrderAfterSalesServiceItemLayoutBinding>inflateInternal(inflater, R.layout.lsy_order_after_sales_service_item_layout, null, false, component);
    }

    public static LsyOrderAfterSalesServiceItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyOrderAfterSalesServiceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyOrderAfterSalesServiceItemLayoutBinding) bind(component, view, R.layout.lsy_order_after_sales_service_item_layout);
    }
}
