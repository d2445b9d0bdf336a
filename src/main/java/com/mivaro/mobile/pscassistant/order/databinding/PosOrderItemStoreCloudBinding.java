/*
 * Holds typed references to the views of the pos_order_item_store_cloud layout, plus two bindable
 * values: a RejectOrder shown in the item and an OnItemClickListener that receives clicks. Callers
 * create the binding with inflate, or attach it to an existing view with bind. They then supply
 * data through setItem and setClick. The subclass implements those setters so that each change
 * marks the binding dirty and schedules a rebind instead of touching views immediately. The
 * getters return the last value set, or null before any setter has run.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView;

public abstract class PosOrderItemStoreCloudBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemAction;

    @NonNull
    public final AppCompatTextView itemAddBack;

    @NonNull
    public final AppCompatTextView itemAddress;

    @NonNull
    public final AppCompatTextView itemCustomer;

    @NonNull
    public final AppCompatTextView itemCustomerInfo;

    @NonNull
    public final ConstraintLayout itemGoods;

    @NonNull
    public final AppCompatTextView itemGoodsName;

    @NonNull
    public final ImageFilterView itemGoodsPhoto;

    @NonNull
    public final AppCompatTextView itemGoodsPrice;

    @NonNull
    public final AppCompatTextView itemGoodsQuantity;

    @NonNull
    public final AppCompatTextView itemOrderDetail;

    @NonNull
    public final TimerTextView itemRejectDesc;

    @NonNull
    public final ConstraintLayout itemRejectOrder;

    @NonNull
    public final AppCompatTextView itemRejectTime;

    @NonNull
    public final AppCompatTextView itemStoreName;

    @NonNull
    public final AppCompatTextView itemStoreTag;

    @NonNull
    public final ConstraintLayout itemTitle;

    /**
     * Receives the clicked view and the current item. The subclass reads this field when a click
     * happens, so replacing it takes effect on the next click without any rebinding.
     */
    @Bindable
    protected OnItemClickListener<RejectOrderListResult.RejectOrder> mClick;

    /**
     * Source of every text, the image and four visibilities in the item. Null binds null strings
     * everywhere and hides the goods name, price, quantity and store tag views.
     */
    @Bindable
    protected RejectOrderListResult.RejectOrder mItem;

    /**
     * Stores views the subclass located by id or by view tag. The argument order must match the
     * field order, because most arguments share the AppCompatTextView type and a mismatch would
     * compile and silently wire the wrong view.
     */
    protected PosOrderItemStoreCloudBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout itemAction, AppCompatTextView itemAddBack, AppCompatTextView itemAddress
        , AppCompatTextView itemCustomer, AppCompatTextView itemCustomerInfo
        , ConstraintLayout itemGoods, AppCompatTextView itemGoodsName, ImageFilterView itemGoodsPhoto
        , AppCompatTextView itemGoodsPrice, AppCompatTextView itemGoodsQuantity
        , AppCompatTextView itemOrderDetail, TimerTextView itemRejectDesc
        , ConstraintLayout itemRejectOrder, AppCompatTextView itemRejectTime
        , AppCompatTextView itemStoreName, AppCompatTextView itemStoreTag
        , ConstraintLayout itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAction = itemAction;
        this.itemAddBack = itemAddBack;
        this.itemAddress = itemAddress;
        this.itemCustomer = itemCustomer;
        this.itemCustomerInfo = itemCustomerInfo;
        this.itemGoods = itemGoods;
        this.itemGoodsName = itemGoodsName;
        this.itemGoodsPhoto = itemGoodsPhoto;
        this.itemGoodsPrice = itemGoodsPrice;
        this.itemGoodsQuantity = itemGoodsQuantity;
        this.itemOrderDetail = itemOrderDetail;
        this.itemRejectDesc = itemRejectDesc;
        this.itemRejectOrder = itemRejectOrder;
        this.itemRejectTime = itemRejectTime;
        this.itemStoreName = itemStoreName;
        this.itemStoreTag = itemStoreTag;
        this.itemTitle = itemTitle;
    }

    /**
     * An implementation stores Click in mClick and requests a rebind; the one in
     * PosOrderItemStoreCloudBindingImpl marks dirty bit 0x2.
     */
    public abstract void setClick(@Nullable OnItemClickListener<RejectOrderListResult.RejectOrder> Click);

    @Nullable
    public OnItemClickListener<RejectOrderListResult.RejectOrder> getClick() {
        return mClick;
    }

    /**
     * An implementation stores Item in mItem, marks it dirty and schedules a rebind, so views
     * change later, when executeBindings runs, not inside this call.
     */
    public abstract void setItem(@Nullable RejectOrderListResult.RejectOrder Item);

    @Nullable
    public RejectOrderListResult.RejectOrder getItem() {
        return mItem;
    }

    @NonNull
    public static PosOrderItemStoreCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PosOrderItemStoreCloudBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no container layout params reach the root; the ViewGroup
        // overload applies them when the item goes into a list.
        return ViewDataBinding.<PosOrderItemStoreCloudBinding>inflateInternal(inflater, R.layout.pos_order_item_store_cloud, null, false, component);
    }

    @NonNull
    public static PosOrderItemStoreCloudBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PosOrderItemStoreCloudBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with this layout id; attachToRoot true adds the
        // inflated view to root at once.
        return ViewDataBinding.<PosOrderItemStoreCloudBinding>inflateInternal(inflater, R.layout.pos_order_item_store_cloud, root, attachToRoot, component);
    }

    public static PosOrderItemStoreCloudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PosOrderItemStoreCloudBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, creating one if the
        // view has none yet.
        return (PosOrderItemStoreCloudBinding)bind(component, view, R.layout.pos_order_item_store_cloud);
    }
}
