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
 * Binding of the price-protect page: back button, rule link, tips, the apply/record tabs and their pager.
 */
public abstract class LsyOrderActivityPriceProtectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvApply;

    @NonNull
    public final android.widget.TextView tvPriceProtectRule;

    @NonNull
    public final android.widget.TextView tvRecord;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;

    protected LsyOrderActivityPriceProtectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvApply, android.widget.TextView tvPriceProtectRule, android.widget.TextView tvRecord, android.widget.TextView tvTips, androidx.viewpager.widget.ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvApply = tvApply;
        this.tvPriceProtectRule = tvPriceProtectRule;
        this.tvRecord = tvRecord;
        this.tvTips = tvTips;
        this.vp = vp;
    }

    @NonNull
    public static LsyOrderActivityPriceProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyOrderActivityPriceProtectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyOrderActivityPriceProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyOrderActivityPriceProtectBinding>inflateInternal(inflater, R.layout.lsy_order_activity_price_protect, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyOrderActivityPriceProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyOrderActivityPriceProtectBinding>inflateInternal(inflater, R.layout.lsy_order_activity_price_protect, null, false, component);
    }

    public static LsyOrderActivityPriceProtectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyOrderActivityPriceProtectBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyOrderActivityPriceProtectBinding) bind(component, view, R.layout.lsy_order_activity_price_protect);
    }
}
