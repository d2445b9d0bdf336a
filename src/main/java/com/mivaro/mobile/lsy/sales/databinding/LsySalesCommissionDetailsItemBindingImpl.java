/*
 * Implements the commission list row binding. It keeps the row data set through setItemData, marks
 * it dirty, and in executeBindings copies six string properties of CommissionDetailsListVO into
 * the row. The copy goes through static CommissionDetailsAdapter methods and the standard text
 * setter. Nothing is observed, so only setItemData and invalidateAll trigger updates, and the
 * adapter variable is stored without causing a rebind.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.BR;

public class LsySalesCommissionDetailsItemBindingImpl extends LsySalesCommissionDetailsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider views, the goods name and the order description are found by id, in
        // slots 6 to 9. Slots 1 to 5 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.line0, 6);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.goods_name_tv, 7);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.order_desc_view, 8);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.line1, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LsySalesCommissionDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LsySalesCommissionDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (com.mivaro.mobile.lsy.sales.achievements.widget.OrderDescriptionView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.actualPaymentTv.setTag(null);
        this.goodsImageIv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardTv.setTag(null);
        this.shopIconIv.setTag(null);
        this.shopNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of mask 0x5, so after invalidation the next pass rewrites all five
                // bound views even when no row data was set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognizes only itemData and adapter. Other ids return false, so the caller can tell the
        // variable is not used by this layout.
        if (BR.itemData == variableId) {
            setItemData((com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsListVO) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.mivaro.mobile.lsy.sales.achievements.adapter.CommissionDetailsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsListVO ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so the next pass reruns every row setter. Setting the same
            // object again still marks it dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.mivaro.mobile.lsy.sales.achievements.adapter.CommissionDetailsAdapter Adapter) {
        // Only stores the value: no dirty bit is set and no rebind is requested. executeBindings
        // never reads it, since the row setters it calls are static.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setItemData arriving during this
        // pass is kept for the next.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsListVO itemData = mItemData;
        java.lang.String itemDataOrderAmount = null;
        java.lang.String itemDataStoreName = null;
        java.lang.String itemDataEstimatedAmount = null;
        java.lang.String itemDataOrderDirection = null;
        java.lang.String itemDataDistributorCode = null;
        java.lang.String itemDataPicUrl = null;

        // Bit 0x1 (itemData) or 0x4 (invalidateAll) selects the full update; with neither set,
        // nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {



					// With null row data all six values stay null and are still passed to the
					// setters below, so a cleared row is rewritten with nulls.
					if (itemData != null) {
						// read itemData.orderAmount
						itemDataOrderAmount = itemData.getOrderAmount();
						// read itemData.storeName
						itemDataStoreName = itemData.getStoreName();
						// read itemData.estimatedAmount
						itemDataEstimatedAmount = itemData.getEstimatedAmount();
						// read itemData.orderDirection
						itemDataOrderDirection = itemData.getOrderDirection();
						// read itemData.distributorCode
						itemDataDistributorCode = itemData.getDistributorCode();
						// read itemData.picUrl
						itemDataPicUrl = itemData.getPicUrl();
					}


				if((dirtyFlags & 0x5L) != 0) {

					com.mivaro.mobile.lsy.sales.achievements.adapter.CommissionDetailsAdapter.setActualPayment(this.actualPaymentTv, itemDataOrderAmount);
					com.mivaro.mobile.lsy.sales.achievements.adapter.CommissionDetailsAdapter.setGoodsPic(this.goodsImageIv, itemDataPicUrl);
					// The reward setter receives both the estimated amount and the order
					// direction, so its display can depend on either.
					com.mivaro.mobile.lsy.sales.achievements.adapter.CommissionDetailsAdapter.setReward(this.rewardTv, itemDataEstimatedAmount, itemDataOrderDirection);
					com.mivaro.mobile.lsy.sales.achievements.adapter.CommissionDetailsAdapter.setShopIcon(this.shopIconIv, itemDataDistributorCode);
					// The store name goes through the standard data binding text adapter rather
					// than the adapter class.
					androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTv, itemDataStoreName);
				}
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
