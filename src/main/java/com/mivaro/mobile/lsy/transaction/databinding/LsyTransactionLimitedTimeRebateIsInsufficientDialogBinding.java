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
 * Binding of the limited-time rebate shortfall dialog: policy prompt, goods list and the close, modify-cart and submit buttons.
 */
public abstract class LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView dialogCloseBtn;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    @NonNull
    public final android.widget.TextView policyPromptTv;

    @NonNull
    public final android.widget.TextView shoppingCartModificationBtn;

    @NonNull
    public final android.widget.TextView submitOrderBtn;

    protected LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView dialogCloseBtn, androidx.recyclerview.widget.RecyclerView mRecyclerView, android.widget.TextView policyPromptTv, android.widget.TextView shoppingCartModificationBtn, android.widget.TextView submitOrderBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCloseBtn = dialogCloseBtn;
        this.mRecyclerView = mRecyclerView;
        this.policyPromptTv = policyPromptTv;
        this.shoppingCartModificationBtn = shoppingCartModificationBtn;
        this.submitOrderBtn = submitOrderBtn;
    }

    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding>inflateInternal(inflater, R.layout.lsy_transaction_limited_time_rebate_is_insufficient_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding>inflateInternal(inflater, R.layout.lsy_transaction_limited_time_rebate_is_insufficient_dialog, null, false, component);
    }

    public static LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyTransactionLimitedTimeRebateIsInsufficientDialogBinding) bind(component, view, R.layout.lsy_transaction_limited_time_rebate_is_insufficient_dialog);
    }
}
