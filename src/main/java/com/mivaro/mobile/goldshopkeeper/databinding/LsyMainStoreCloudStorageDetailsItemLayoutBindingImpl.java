package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LsyMainStoreCloudStorageDetailsItemLayoutBindingImpl extends LsyMainStoreCloudStorageDetailsItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.b2b_order_id_tv, 1);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.copy_btn, 2);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.overdue_num_tv, 3);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.storage_date_tv, 4);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.storage_days_tv, 5);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.view_purchase_order_btn, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LsyMainStoreCloudStorageDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LsyMainStoreCloudStorageDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.b2bOrderIdTv.setTag(null);
        this.overdueNumTv.setTag(null);
        this.storageDateTv.setTag(null);
        this.storageDaysTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setItem((com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudStorageDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudStorageDetailsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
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
        String itemB2bOrderId = null;
        com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudStorageDetailsBean item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemB2bOrderId = item.getB2bOrderId();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.b2bOrderIdTv, itemB2bOrderId);
        }
        String itemOverdueNum = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemOverdueNum = item.getOverdueNum();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueNumTv, itemOverdueNum);
        }
        String itemStorageDate = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemStorageDate = item.getStorageDate();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageDateTv, itemStorageDate);
        }
        String itemStorageDays = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemStorageDays = item.getStorageDays();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageDaysTv, itemStorageDays);
        }
    }
}
