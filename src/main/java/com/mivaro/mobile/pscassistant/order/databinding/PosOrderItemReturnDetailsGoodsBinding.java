/*
 * Holds typed references to the views of the pos_order_item_return_details_goods layout, plus the
 * static entry points that create a binding for it or attach one to a view. The inflate and bind
 * overloads without a component parameter look up the default binding component and forward to the
 * deprecated overloads. Those overloads call the ViewDataBinding helpers with this layout id. A
 * subclass locates the view instances and passes them through the protected constructor, so each
 * final field is set once and keeps that view for the binding's lifetime.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderItemReturnDetailsGoodsBinding extends ViewDataBinding {

    @NonNull
    public final TextView goodsCount;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final ImageView imgReturnDetails;

    @NonNull
    public final AppCompatTextView itemRefundOrderItemId;

    @NonNull
    public final ConstraintLayout itemRefundOrderItemIdInfo;

    @NonNull
    public final AppCompatTextView itemRefundOrderItemIdTitle;

    @NonNull
    public final AppCompatTextView orderLineNoCopy;

    @NonNull
    public final RelativeLayout rlGoodsName;

    @NonNull
    public final TextView salesTip;

    /**
     * Receives each view already located by the subclass and stores it in the field of the same
     * name. _localFieldCount tells the base class how many observable fields it must track.
     * Arguments must arrive in the same order as the fields they fill, because several share the
     * TextView or AppCompatTextView type and a swap would still compile.
     */
    protected PosOrderItemReturnDetailsGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView goodsCount, TextView goodsName, TextView goodsPrice, ImageView imgReturnDetails
        , AppCompatTextView itemRefundOrderItemId, ConstraintLayout itemRefundOrderItemIdInfo
        , AppCompatTextView itemRefundOrderItemIdTitle, AppCompatTextView orderLineNoCopy
        , RelativeLayout rlGoodsName, TextView salesTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCount = goodsCount;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.imgReturnDetails = imgReturnDetails;
        this.itemRefundOrderItemId = itemRefundOrderItemId;
        this.itemRefundOrderItemIdInfo = itemRefundOrderItemIdInfo;
        this.itemRefundOrderItemIdTitle = itemRefundOrderItemIdTitle;
        this.orderLineNoCopy = orderLineNoCopy;
        this.rlGoodsName = rlGoodsName;
        this.salesTip = salesTip;
    }

    @NonNull
    public static PosOrderItemReturnDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied to the root and it is
        // left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PosOrderItemReturnDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PosOrderItemReturnDetailsGoodsBinding>inflateInternal(inflater, R.layout.pos_order_item_return_details_goods, null, false, component);
    }

    @NonNull
    public static PosOrderItemReturnDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root lets the inflater apply that container's layout params; with attachToRoot
        // false the caller still has to add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PosOrderItemReturnDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PosOrderItemReturnDetailsGoodsBinding>inflateInternal(inflater, R.layout.pos_order_item_return_details_goods, root, attachToRoot, component);
    }

    public static PosOrderItemReturnDetailsGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PosOrderItemReturnDetailsGoodsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout; the cast
        // relies on this layout id yielding this binding type.
        return (PosOrderItemReturnDetailsGoodsBinding)bind(component, view, R.layout.pos_order_item_return_details_goods);
    }
}
