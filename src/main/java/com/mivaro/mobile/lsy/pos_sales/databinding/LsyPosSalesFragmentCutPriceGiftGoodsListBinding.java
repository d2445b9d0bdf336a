package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Binding of the gift goods list page: empty state and the pull-to-refresh list; click is the listener of the list's goods.
 */
public abstract class LsyPosSalesFragmentCutPriceGiftGoodsListBinding extends ViewDataBinding {

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBinding empty;

    @NonNull
    public final com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView viewList;

    @Bindable
    protected com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener mClick;

    protected LsyPosSalesFragmentCutPriceGiftGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBinding empty, com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView viewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.viewList = viewList;
    }

    public abstract void setClick(@Nullable com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener click);

    @Nullable
    public com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static LsyPosSalesFragmentCutPriceGiftGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesFragmentCutPriceGiftGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesFragmentCutPriceGiftGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesFragmentCutPriceGiftGoodsListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_cut_price_gift_goods_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesFragmentCutPriceGiftGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesFragmentCutPriceGiftGoodsListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_cut_price_gift_goods_list, null, false, component);
    }

    public static LsyPosSalesFragmentCutPriceGiftGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesFragmentCutPriceGiftGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesFragmentCutPriceGiftGoodsListBinding) bind(component, view, R.layout.lsy_pos_sales_fragment_cut_price_gift_goods_list);
    }
}
