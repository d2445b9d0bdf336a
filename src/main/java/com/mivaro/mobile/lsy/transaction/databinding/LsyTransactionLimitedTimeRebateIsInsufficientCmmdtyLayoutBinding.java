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
 * Binding of a goods row (image, name, quantity) of the limited-time rebate shortfall dialog.
 */
public abstract class LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView goodsImgIv;

    @NonNull
    public final android.widget.TextView goodsNumTv;

    @NonNull
    public final android.widget.TextView goodsTitleTv;

    protected LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView goodsImgIv, android.widget.TextView goodsNumTv, android.widget.TextView goodsTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImgIv = goodsImgIv;
        this.goodsNumTv = goodsNumTv;
        this.goodsTitleTv = goodsTitleTv;
    }

    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding>inflateInternal(inflater, R.layout.lsy_transaction_limited_time_rebate_is_insufficient_cmmdty_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding>inflateInternal(inflater, R.layout.lsy_transaction_limited_time_rebate_is_insufficient_cmmdty_layout, null, false, component);
    }

    public static LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBinding) bind(component, view, R.layout.lsy_transaction_limited_time_rebate_is_insufficient_cmmdty_layout);
    }
}
