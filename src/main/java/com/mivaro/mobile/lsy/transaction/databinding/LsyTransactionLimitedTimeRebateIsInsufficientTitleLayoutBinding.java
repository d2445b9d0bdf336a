package com.mivaro.mobile.lsy.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.transaction.R;

/**
 * Binding of the distributor title row of the limited-time rebate shortfall dialog.
 */
public abstract class LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemTitleTv;

    protected LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTitleTv = itemTitleTv;
    }

    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding>inflateInternal(inflater, R.layout.lsy_transaction_limited_time_rebate_is_insufficient_title_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding>inflateInternal(inflater, R.layout.lsy_transaction_limited_time_rebate_is_insufficient_title_layout, null, false, component);
    }

    public static LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBinding) bind(component, view, R.layout.lsy_transaction_limited_time_rebate_is_insufficient_title_layout);
    }
}
