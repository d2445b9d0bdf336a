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
 * Binding of the price-protect rule page: back button and the rule text.
 */
public abstract class LsyOrderActivityPriceProtectRuleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvRule;

    protected LsyOrderActivityPriceProtectRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRule = tvRule;
    }

    @NonNull
    public static LsyOrderActivityPriceProtectRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyOrderActivityPriceProtectRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyOrderActivityPriceProtectRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyOrderActivityPriceProtectRuleBinding>inflateInternal(inflater, R.layout.lsy_order_activity_price_protect_rule, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyOrderActivityPriceProtectRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyOrderActivityPriceProtectRuleBinding>inflateInternal(inflater, R.layout.lsy_order_activity_price_protect_rule, null, false, component);
    }

    public static LsyOrderActivityPriceProtectRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyOrderActivityPriceProtectRuleBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyOrderActivityPriceProtectRuleBinding) bind(component, view, R.layout.lsy_order_activity_price_protect_rule);
    }
}
