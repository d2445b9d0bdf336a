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
 * Binding of the coupon goods screen: title bar, empty state and the pull-to-refresh goods list.
 */
public abstract class LsyPosSalesActivityDouyinCouponGoodsListBinding extends ViewDataBinding {

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBinding empty;

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingCommonHeaderTitleBarBinding header;

    @NonNull
    public final com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView viewList;

    @Bindable
    protected android.view.View.OnClickListener mClick;

    protected LsyPosSalesActivityDouyinCouponGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBinding empty, com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingCommonHeaderTitleBarBinding header, com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView viewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.header = header;
        this.viewList = viewList;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static LsyPosSalesActivityDouyinCouponGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesActivityDouyinCouponGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityDouyinCouponGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesActivityDouyinCouponGoodsListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_douyin_coupon_goods_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityDouyinCouponGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesActivityDouyinCouponGoodsListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_douyin_coupon_goods_list, null, false, component);
    }

    public static LsyPosSalesActivityDouyinCouponGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesActivityDouyinCouponGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesActivityDouyinCouponGoodsListBinding) bind(component, view, R.layout.lsy_pos_sales_activity_douyin_coupon_goods_list);
    }
}
