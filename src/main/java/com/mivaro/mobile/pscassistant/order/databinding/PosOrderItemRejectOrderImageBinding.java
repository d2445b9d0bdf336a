/*
 * Declares the image view handle and the bindable variables for one rejected-order image cell, and
 * offers the static ways to get one. A cell can be inflated with or without a parent, or bound to
 * a view that already exists. The item, image URL, index and click listener live in protected
 * fields with public getters. Setting them is left to the subclass, which also decides when views
 * refresh. Every inflate and bind path resolves to the pos_order_item_reject_order_image layout,
 * and a component argument, where given, is passed on to the library.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PosOrderItemRejectOrderImageBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass pulls out of the inflated layout.
     */
    @NonNull
   public final androidx.appcompat.widget.AppCompatImageView itemRejectImg;

    @Bindable
    protected com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder mItem;

    @Bindable
    protected java.lang.String mImgUrl;

    @Bindable
    protected java.lang.Integer mIndex;

    @Bindable
    protected com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
     * passes 0.
     */
    protected PosOrderItemRejectOrderImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemRejectImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRejectImg = itemRejectImg;
    }
    public abstract void setItem(@Nullable com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder Item);
    @Nullable
    public com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder getItem() {
        return mItem;
    }
    public abstract void setImgUrl(@Nullable java.lang.String ImgUrl);
    @Nullable
    public java.lang.String getImgUrl() {
        return mImgUrl;
    }
    public abstract void setIndex(@Nullable java.lang.Integer Index);
    @Nullable
    public java.lang.Integer getIndex() {
        return mIndex;
    }
    public abstract void setClick(@Nullable com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> Click);
    @Nullable
    public com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> getClick() {
        return mClick;
    }

    @NonNull
    public static PosOrderItemRejectOrderImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PosOrderItemRejectOrderImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (PosOrderItemRejectOrderImageBinding) ViewDataBinding.inflateInternal(inflater, com.mivaro.mobile.pscassistant.order.R.layout.pos_order_item_reject_order_image, parent, attachToParent, component);
    }
    /**
     * Inflates without a parent and never attaches the root, using the default component.
     */
    @NonNull
    public static PosOrderItemRejectOrderImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PosOrderItemRejectOrderImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (PosOrderItemRejectOrderImageBinding) ViewDataBinding.inflateInternal(inflater, com.mivaro.mobile.pscassistant.order.R.layout.pos_order_item_reject_order_image, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static PosOrderItemRejectOrderImageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PosOrderItemRejectOrderImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PosOrderItemRejectOrderImageBinding)bind(component, view, com.mivaro.mobile.pscassistant.order.R.layout.pos_order_item_reject_order_image);
    }
}
