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
 * Binding of the price-protect record tab: the pull-to-refresh list and the included empty view.
 */
public abstract class LsyOrderFragmentPriceProtectRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.mivaro.mobile.lsy.order.databinding.LsyOrderItemPriceProtectEmptyViewBinding emptyView;

    @NonNull
    public final com.mivaro.mobile.lsy.order.custom.pulltorefresh.PullToRefreshRecyclerView lv;

    protected LsyOrderFragmentPriceProtectRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mivaro.mobile.lsy.order.databinding.LsyOrderItemPriceProtectEmptyViewBinding emptyView, com.mivaro.mobile.lsy.order.custom.pulltorefresh.PullToRefreshRecyclerView lv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.lv = lv;
    }

    @NonNull
    public static LsyOrderFragmentPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyOrderFragmentPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyOrderFragmentPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyOrderFragmentPriceProtectRecordBinding>inflateInternal(inflater, R.layout.lsy_order_fragment_price_protect_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyOrderFragmentPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyOrderFragmentPriceProtectRecordBinding>inflateInternal(inflater, R.layout.lsy_order_fragment_price_protect_record, null, false, component);
    }

    public static LsyOrderFragmentPriceProtectRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyOrderFragmentPriceProtectRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyOrderFragmentPriceProtectRecordBinding) bind(component, view, R.layout.lsy_order_fragment_price_protect_record);
    }
}
