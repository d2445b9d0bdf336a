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
 * Binding of a goods row of the price-protect apply tab: goods, tags, protection period, code, city, the three price choices and the detail amounts.
 */
public abstract class LsyOrderItemPriceProtectApplyBinding extends ViewDataBinding {

    @NonNull
    public final com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup fgTag;

    @NonNull
    public final android.widget.ImageView iv;

    @NonNull
    public final android.widget.RelativeLayout rlDetail;

    @NonNull
    public final android.widget.RelativeLayout rlPriceDiff;

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvCity;

    @NonNull
    public final android.widget.TextView tvCode;

    @NonNull
    public final android.widget.TextView tvCostEstimate;

    @NonNull
    public final android.widget.TextView tvCostOrigin;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNoDiff;

    @NonNull
    public final android.widget.TextView tvNum;

    @NonNull
    public final android.widget.TextView tvPeriod;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvRebate;

    @NonNull
    public final android.widget.TextView tvReduction;

    @NonNull
    public final android.widget.TextView tvResult;

    protected LsyOrderItemPriceProtectApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup fgTag, android.widget.ImageView iv, android.widget.RelativeLayout rlDetail, android.widget.RelativeLayout rlPriceDiff, android.widget.TextView tvAmount, android.widget.TextView tvCity, android.widget.TextView tvCode, android.widget.TextView tvCostEstimate, android.widget.TextView tvCostOrigin, android.widget.TextView tvName, android.widget.TextView tvNoDiff, android.widget.TextView tvNum, android.widget.TextView tvPeriod, android.widget.TextView tvPrice, android.widget.TextView tvRebate, android.widget.TextView tvReduction, android.widget.TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fgTag = fgTag;
        this.iv = iv;
        this.rlDetail = rlDetail;
        this.rlPriceDiff = rlPriceDiff;
        this.tvAmount = tvAmount;
        this.tvCity = tvCity;
        this.tvCode = tvCode;
        this.tvCostEstimate = tvCostEstimate;
        this.tvCostOrigin = tvCostOrigin;
        this.tvName = tvName;
        this.tvNoDiff = tvNoDiff;
        this.tvNum = tvNum;
        this.tvPeriod = tvPeriod;
        this.tvPrice = tvPrice;
        this.tvRebate = tvRebate;
        this.tvReduction = tvReduction;
        this.tvResult = tvResult;
    }

    @NonNull
    public static LsyOrderItemPriceProtectApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyOrderItemPriceProtectApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyOrderItemPriceProtectApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyOrderItemPriceProtectApplyBinding>inflateInternal(inflater, R.layout.lsy_order_item_price_protect_apply, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyOrderItemPriceProtectApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyOrderItemPriceProtectApplyBinding>inflateInternal(inflater, R.layout.lsy_order_item_price_protect_apply, null, false, component);
    }

    public static LsyOrderItemPriceProtectApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyOrderItemPriceProtectApplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyOrderItemPriceProtectApplyBinding) bind(component, view, R.layout.lsy_order_item_price_protect_apply);
    }
}
