/*
 * Declares typed references to the views of the cloud-warehouse rejection item layout, along with
 * one bindable variable, the SelfOperatedRejection bean. A subclass supplies every view reference
 * through the constructor and implements setBean, so how a new bean reaches the views depends on
 * that subclass. getBean returns whatever the field currently holds. Static bind and inflate
 * factories resolve the pos_order_store_cloud_warehouse_rejection_item_view layout, and the short
 * overloads fall back to DataBindingUtil's default component.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejection;
import com.mivaro.mobile.pscassistant.order.customer.widget.PosOrderRejectionItemView;

public abstract class PosOrderStoreCloudWarehouseRejectionItemViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addBackInventoryTv;
    @NonNull
    public final PosOrderRejectionItemView customerView;
    @NonNull
    public final View defectiveProductsView;
    @NonNull
    public final AppCompatTextView itemStoreName;
    @NonNull
    public final AppCompatTextView itemStoreTag;
    @NonNull
    public final View line;
    @NonNull
    public final View line0;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final AppCompatTextView rejectionPromptTv;
    @NonNull
    public final PosOrderRejectionItemView rejectionTimeView;
    @NonNull
    public final ImageFilterView selfGoodsImg;
    @NonNull
    public final AppCompatTextView selfGoodsName;
    @NonNull
    public final AppCompatTextView selfNumsTv;
    @NonNull
    public final AppCompatTextView selfPriceTv;
    @NonNull
    public final AppCompatTextView viewSalesOrdersBtn;
    @Bindable
    protected SelfOperatedRejection mBean;
    /**
     * Each reference is assigned once here. The parameter order has to match the order in which
     * the subclass casts its mapped views, or a view ends up in the wrong field.
     */
    protected PosOrderStoreCloudWarehouseRejectionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addBackInventoryTv, PosOrderRejectionItemView customerView, View defectiveProductsView, AppCompatTextView itemStoreName, AppCompatTextView itemStoreTag, View line, View line0, LinearLayoutCompat linearLayout, AppCompatTextView rejectionPromptTv, PosOrderRejectionItemView rejectionTimeView, ImageFilterView selfGoodsImg, AppCompatTextView selfGoodsName, AppCompatTextView selfNumsTv, AppCompatTextView selfPriceTv, AppCompatTextView viewSalesOrdersBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBackInventoryTv = addBackInventoryTv;
        this.customerView = customerView;
        this.defectiveProductsView = defectiveProductsView;
        this.itemStoreName = itemStoreName;
        this.itemStoreTag = itemStoreTag;
        this.line = line;
        this.line0 = line0;
        this.linearLayout = linearLayout;
        this.rejectionPromptTv = rejectionPromptTv;
        this.rejectionTimeView = rejectionTimeView;
        this.selfGoodsImg = selfGoodsImg;
        this.selfGoodsName = selfGoodsName;
        this.selfNumsTv = selfNumsTv;
        this.selfPriceTv = selfPriceTv;
        this.viewSalesOrdersBtn = viewSalesOrdersBtn;
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static PosOrderStoreCloudWarehouseRejectionItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PosOrderStoreCloudWarehouseRejectionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Left abstract, so refreshing the views for a new bean is wholly up to the subclass.
     */
    public abstract void setBean(@Nullable SelfOperatedRejection bean);
    @Nullable
    public SelfOperatedRejection getBean() {
        return mBean;
    }

    @Deprecated
    public static PosOrderStoreCloudWarehouseRejectionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PosOrderStoreCloudWarehouseRejectionItemViewBinding)bind(component, view, R.layout.pos_order_store_cloud_warehouse_rejection_item_view);
    }
    @Deprecated
    @NonNull
    public static PosOrderStoreCloudWarehouseRejectionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PosOrderStoreCloudWarehouseRejectionItemViewBinding)inflateInternal(inflater, R.layout.pos_order_store_cloud_warehouse_rejection_item_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching; the caller adds the returned root to a
     * hierarchy.
     */
    @NonNull
    public static PosOrderStoreCloudWarehouseRejectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PosOrderStoreCloudWarehouseRejectionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PosOrderStoreCloudWarehouseRejectionItemViewBinding)inflateInternal(inflater, R.layout.pos_order_store_cloud_warehouse_rejection_item_view, null, false, component);
    }
}
