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
 * Binding of a price-protect record row: goods image, name, price and count, the order line, time, price difference, protection way and the rebate link.
 */
public abstract class LsyOrderItemPriceProtectRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.mivaro.mobile.lsy.base.widget.ClipPathRoundImageView iv;

    @NonNull
    public final android.widget.LinearLayout llPrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCheckRebate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLineCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLineCodeTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNum;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPriceDiff;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPriceDiffTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProtectWay;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProtectWayTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTimeTitle;

    protected LsyOrderItemPriceProtectRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mivaro.mobile.lsy.base.widget.ClipPathRoundImageView iv, android.widget.LinearLayout llPrice, androidx.appcompat.widget.AppCompatTextView tvCheckRebate, androidx.appcompat.widget.AppCompatTextView tvLineCode, androidx.appcompat.widget.AppCompatTextView tvLineCodeTitle, androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatTextView tvNum, androidx.appcompat.widget.AppCompatTextView tvPrice, androidx.appcompat.widget.AppCompatTextView tvPriceDiff, androidx.appcompat.widget.AppCompatTextView tvPriceDiffTitle, androidx.appcompat.widget.AppCompatTextView tvProtectWay, androidx.appcompat.widget.AppCompatTextView tvProtectWayTitle, androidx.appcompat.widget.AppCompatTextView tvTime, androidx.appcompat.widget.AppCompatTextView tvTimeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.llPrice = llPrice;
        this.tvCheckRebate = tvCheckRebate;
        this.tvLineCode = tvLineCode;
        this.tvLineCodeTitle = tvLineCodeTitle;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvPriceDiff = tvPriceDiff;
        this.tvPriceDiffTitle = tvPriceDiffTitle;
        this.tvProtectWay = tvProtectWay;
        this.tvProtectWayTitle = tvProtectWayTitle;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
    }

    @NonNull
    public static LsyOrderItemPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyOrderItemPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyOrderItemPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyOrderItemPriceProtectRecordBinding>inflateInternal(inflater, R.layout.lsy_order_item_price_protect_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyOrderItemPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyOrderItemPriceProtectRecordBinding>inflateInternal(inflater, R.layout.lsy_order_item_price_protect_record, null, false, component);
    }

    public static LsyOrderItemPriceProtectRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyOrderItemPriceProtectRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyOrderItemPriceProtectRecordBinding) bind(component, view, R.layout.lsy_order_item_price_protect_record);
    }
}
