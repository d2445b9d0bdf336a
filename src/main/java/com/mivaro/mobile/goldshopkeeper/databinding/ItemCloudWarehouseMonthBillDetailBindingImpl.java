package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCloudWarehouseMonthBillDetailBindingImpl extends ItemCloudWarehouseMonthBillDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_billing_date, 1);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_commodity_name, 2);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_storage_fee, 3);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_storage_num, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemCloudWarehouseMonthBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCloudWarehouseMonthBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.itemV.setTag(null);
        this.tvBillingDate.setTag(null);
        this.tvCommodityName.setTag(null);
        this.tvStorageFee.setTag(null);
        this.tvStorageNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (66 == variableId) {
            setItem((com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetail) variable);
        }
        else if (22 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemBillingDate = null;
        com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetail item = mItem;
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemBillingDate = item.getBillingDate();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingDate, itemBillingDate);
        }
        String itemCommodityName = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemCommodityName = item.getCommodityName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommodityName, itemCommodityName);
        }
        String itemStorageFee = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemStorageFee = item.getStorageFee();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageFee, itemStorageFee);
        }
        String itemStorageNum = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemStorageNum = item.getStorageNum();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageNum, itemStorageNum);
        }
    }
}
