/*
 * Exposes typed references to the fifteen child views of the
 * pos_order_mst_returnchange_goods_item_view resource. These are seven text views, two barriers,
 * one image view, one LinearLayoutCompat and four OrderDetailOrderInfoItem rows. Static bind and
 * inflate methods pass this layout's id to ViewDataBinding and cast the result, so the concrete
 * instance is the implementation registered for the layout. That implementation looks the views up
 * once and passes them to the protected constructor, and callers then reach them through the
 * public final fields.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.OrderDetailOrderInfoItem;

/**
 * Base abstract class for binding layout data in a layout file.
 */
public abstract class PosOrderMstReturnchangeGoodsItemViewBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final Barrier barrier2;
    @NonNull
    public final AppCompatTextView goodsCount;
    @NonNull
    public final AppCompatTextView goodsName;
    @NonNull
    public final AppCompatTextView goodsPrice;
    @NonNull
    public final AppCompatImageView imgReturnDetails;
    @NonNull
    public final AppCompatTextView itemRefundOrderItemId;
    @NonNull
    public final AppCompatTextView itemRefundOrderItemIdTitle;
    @NonNull
    public final LinearLayoutCompat lyReturnHead2;
    @NonNull
    public final AppCompatTextView orderLineNoCopy;
    /**
     * Four fields share the OrderDetailOrderInfoItem type, so only their position in the
     * constructor tells them apart. The order is delivery time, operator, product code, then
     * product name.
     */
    @NonNull
    public final OrderDetailOrderInfoItem returnChangeDeliveryTime;
    @NonNull
    public final OrderDetailOrderInfoItem returnChangeOperator;
    @NonNull
    public final OrderDetailOrderInfoItem returnChangeProductCode;
    @NonNull
    public final OrderDetailOrderInfoItem returnChangeProductName;
    @NonNull
    public final AppCompatTextView salesTip;

    /**
     * Parameters run in alphabetical order of field name, and each is assigned straight to its
     * field. The implementation must pass views in this same order. Because seven parameters are
     * AppCompatTextView and four are OrderDetailOrderInfoItem, a misordered call still compiles
     * but wires fields to the wrong views.
     */
    protected PosOrderMstReturnchangeGoodsItemViewBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, Barrier barrier1, Barrier barrier2,
                                                          AppCompatTextView goodsCount, AppCompatTextView goodsName,
                                                          AppCompatTextView goodsPrice, AppCompatImageView imgReturnDetails,
                                                          AppCompatTextView itemRefundOrderItemId,
                                                          AppCompatTextView itemRefundOrderItemIdTitle,
                                                          LinearLayoutCompat lyReturnHead2, AppCompatTextView orderLineNoCopy,
                                                          OrderDetailOrderInfoItem returnChangeDeliveryTime,
                                                          OrderDetailOrderInfoItem returnChangeOperator,
                                                          OrderDetailOrderInfoItem returnChangeProductCode,
                                                          OrderDetailOrderInfoItem returnChangeProductName,
                                                          AppCompatTextView salesTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.goodsCount = goodsCount;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.imgReturnDetails = imgReturnDetails;
        this.itemRefundOrderItemId = itemRefundOrderItemId;
        this.itemRefundOrderItemIdTitle = itemRefundOrderItemIdTitle;
        this.lyReturnHead2 = lyReturnHead2;
        this.orderLineNoCopy = orderLineNoCopy;
        this.returnChangeDeliveryTime = returnChangeDeliveryTime;
        this.returnChangeOperator = returnChangeOperator;
        this.returnChangeProductCode = returnChangeProductCode;
        this.returnChangeProductName = returnChangeProductName;
        this.salesTip = salesTip;
    }

    /**
     * Binds to a view inflated elsewhere from this layout, using the default binding component. A
     * view from another layout makes the cast in the two-argument overload fail.
     */
    public static PosOrderMstReturnchangeGoodsItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PosOrderMstReturnchangeGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates under parent, which supplies layout parameters for the root; when
        // attachToParent is true the root is also added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PosOrderMstReturnchangeGoodsItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This layout's id decides which binding class is instantiated, and the cast to this type
        // depends on that choice.
        return (PosOrderMstReturnchangeGoodsItemViewBinding)bind(bindingComponent, view, R.layout.pos_order_mst_returnchange_goods_item_view);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PosOrderMstReturnchangeGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (PosOrderMstReturnchangeGoodsItemViewBinding)inflateInternal(inflater, R.layout.pos_order_mst_returnchange_goods_item_view, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static PosOrderMstReturnchangeGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PosOrderMstReturnchangeGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the root's XML layout parameters are not applied.
        // This suits callers that add the root to a container themselves.
        return (PosOrderMstReturnchangeGoodsItemViewBinding)inflateInternal(inflater, R.layout.pos_order_mst_returnchange_goods_item_view, null, false, bindingComponent);
    }
}
