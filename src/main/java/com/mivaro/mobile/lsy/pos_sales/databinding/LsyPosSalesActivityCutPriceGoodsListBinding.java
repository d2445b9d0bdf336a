package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Binding of the cut-price goods picker: title bar and the tab indicator with its pager.
 */
public abstract class LsyPosSalesActivityCutPriceGoodsListBinding extends ViewDataBinding {

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingCommonHeaderTitleBarBinding header;

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView indicator;

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager vp;

    protected LsyPosSalesActivityCutPriceGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingCommonHeaderTitleBarBinding header, com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView indicator, com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.indicator = indicator;
        this.vp = vp;
    }

    @NonNull
    public static LsyPosSalesActivityCutPriceGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesActivityCutPriceGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityCutPriceGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesActivityCutPriceGoodsListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_goods_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityCutPriceGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesActivityCutPriceGoodsListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_goods_list, null, false, component);
    }

    public static LsyPosSalesActivityCutPriceGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesActivityCutPriceGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesActivityCutPriceGoodsListBinding) bind(component, view, R.layout.lsy_pos_sales_activity_cut_price_goods_list);
    }
}
