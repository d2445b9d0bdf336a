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
 * Binding of the Douyin coupon list screen: title bar, tab indicator with its pager, and the scan and record entries.
 */
public abstract class LsyPosSalesDouyinCouponListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView couponRecord;

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingCommonHeaderTitleBarBinding header;

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView indicator;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scanForCoupon;

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager vp;

    @Bindable
    protected android.view.View.OnClickListener mClick;

    protected LsyPosSalesDouyinCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView couponRecord, com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingCommonHeaderTitleBarBinding header, com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView indicator, androidx.appcompat.widget.AppCompatTextView scanForCoupon, com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponRecord = couponRecord;
        this.header = header;
        this.indicator = indicator;
        this.scanForCoupon = scanForCoupon;
        this.vp = vp;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static LsyPosSalesDouyinCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesDouyinCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesDouyinCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesDouyinCouponListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_douyin_coupon_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesDouyinCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesDouyinCouponListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_douyin_coupon_list, null, false, component);
    }

    public static LsyPosSalesDouyinCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesDouyinCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesDouyinCouponListBinding) bind(component, view, R.layout.lsy_pos_sales_douyin_coupon_list);
    }
}
