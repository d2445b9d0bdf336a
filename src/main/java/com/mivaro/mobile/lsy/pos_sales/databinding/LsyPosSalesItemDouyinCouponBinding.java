/*
 * Holds typed references to the fifteen views of a coupon list row and the four bindable variables
 * it shows. The setters are left abstract for a concrete subclass that schedules rebinding. The
 * static inflate methods create the row's layout through the data binding library and return it as
 * this type. bind attaches to a view that was already inflated from that same layout.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.widget.CountdownTextView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponListResp;

public abstract class LsyPosSalesItemDouyinCouponBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView itemBuyPeriod;

    @NonNull
    public final AppCompatTextView itemBuyTimeName;

    /**
     * Typed as CountdownTextView rather than AppCompatTextView, matching the widget in the layout.
     */
    @NonNull
    public final CountdownTextView itemCountDownTimer;

    @NonNull
    public final AppCompatTextView itemCouponType;

    @NonNull
    public final AppCompatTextView itemDenomination;

    @NonNull
    public final AppCompatTextView itemDividerV;

    @NonNull
    public final AppCompatTextView itemEventName;

    @NonNull
    public final AppCompatTextView itemRealPay;

    @NonNull
    public final AppCompatTextView itemRebate;

    @NonNull
    public final AppCompatTextView itemRegisterStatus;

    @NonNull
    public final AppCompatTextView itemStoreCost;

    @NonNull
    public final AppCompatTextView itemTime;

    @NonNull
    public final AppCompatTextView itemToDetail;

    @NonNull
    public final AppCompatTextView itemUseRule;

    /**
     * The row's root container; like every view field, it is final and set once in the
     * constructor.
     */
    @NonNull
    public final ConstraintLayout itemV;

    /**
     * The four bindable variables are protected so the implementing subclass writes them in its
     * setters. The getters below return the last stored value, which is null until set.
     */
    @Bindable
    protected OnItemClickListener<DouyinCouponListResp.DouyinCoupon> mClick;

    @Bindable
    protected CountdownTextView.OnCountdownListener mCountdownListener;

    @Bindable
    protected Integer mIndex;

    @Bindable
    protected DouyinCouponListResp.DouyinCoupon mItem;

    /**
     * The views arrive already cast. _localFieldCount goes straight to ViewDataBinding as the
     * number of observable fields the subclass tracks.
     */
    protected LsyPosSalesItemDouyinCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView itemBuyPeriod, AppCompatTextView itemBuyTimeName, CountdownTextView itemCountDownTimer,
        AppCompatTextView itemCouponType, AppCompatTextView itemDenomination, AppCompatTextView itemDividerV,
        AppCompatTextView itemEventName, AppCompatTextView itemRealPay, AppCompatTextView itemRebate,
        AppCompatTextView itemRegisterStatus, AppCompatTextView itemStoreCost, AppCompatTextView itemTime,
        AppCompatTextView itemToDetail, AppCompatTextView itemUseRule, ConstraintLayout itemV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBuyPeriod = itemBuyPeriod;
        this.itemBuyTimeName = itemBuyTimeName;
        this.itemCountDownTimer = itemCountDownTimer;
        this.itemCouponType = itemCouponType;
        this.itemDenomination = itemDenomination;
        this.itemDividerV = itemDividerV;
        this.itemEventName = itemEventName;
        this.itemRealPay = itemRealPay;
        this.itemRebate = itemRebate;
        this.itemRegisterStatus = itemRegisterStatus;
        this.itemStoreCost = itemStoreCost;
        this.itemTime = itemTime;
        this.itemToDetail = itemToDetail;
        this.itemUseRule = itemUseRule;
        this.itemV = itemV;
    }

    /**
     * Left abstract so the concrete subclass decides how a new value is recorded and rebound.
     */
    public abstract void setClick(@Nullable OnItemClickListener<DouyinCouponListResp.DouyinCoupon> Click);

    @Nullable
    public OnItemClickListener<DouyinCouponListResp.DouyinCoupon> getClick() {
        return mClick;
    }

    @Nullable
    public CountdownTextView.OnCountdownListener getCountdownListener() {
        return mCountdownListener;
    }

    public abstract void setCountdownListener(@Nullable CountdownTextView.OnCountdownListener CountdownListener);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setIndex(@Nullable Integer Index);

    @Nullable
    public DouyinCouponListResp.DouyinCoupon getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable DouyinCouponListResp.DouyinCoupon Item);

    @NonNull
    public static LsyPosSalesItemDouyinCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LsyPosSalesItemDouyinCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LsyPosSalesItemDouyinCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both deprecated overloads pass the row's layout id to inflateInternal, which builds the
        // concrete binding for it.
        return ViewDataBinding.<LsyPosSalesItemDouyinCouponBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_douyin_coupon, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LsyPosSalesItemDouyinCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesItemDouyinCouponBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_item_douyin_coupon, root, attachToRoot, component);
    }

    public static LsyPosSalesItemDouyinCouponBinding bind(@NonNull View view) {
        // Uses the default component, like the parameterless inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LsyPosSalesItemDouyinCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding for this layout id is of this class.
        return (LsyPosSalesItemDouyinCouponBinding)bind(component, view, R.layout.lsy_pos_sales_item_douyin_coupon);
    }
}
