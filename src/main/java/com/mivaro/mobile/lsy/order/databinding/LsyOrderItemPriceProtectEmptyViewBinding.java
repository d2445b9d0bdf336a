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
 * Binding of the empty view of the price-protect lists: a frame with its message.
 */
public abstract class LsyOrderItemPriceProtectEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout ll;

    @NonNull
    public final android.widget.TextView tvContent;

    protected LsyOrderItemPriceProtectEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ll, android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.tvContent = tvContent;
    }

    @NonNull
    public static LsyOrderItemPriceProtectEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyOrderItemPriceProtectEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyOrderItemPriceProtectEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyOrderItemPriceProtectEmptyViewBinding>inflateInternal(inflater, R.layout.lsy_order_item_price_protect_empty_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyOrderItemPriceProtectEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyOrderItemPriceProtectEmptyViewBinding>inflateInternal(inflater, R.layout.lsy_order_item_price_protect_empty_view, null, false, component);
    }

    public static LsyOrderItemPriceProtectEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyOrderItemPriceProtectEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyOrderItemPriceProtectEmptyViewBinding) bind(component, view, R.layout.lsy_order_item_price_protect_empty_view);
    }
}
