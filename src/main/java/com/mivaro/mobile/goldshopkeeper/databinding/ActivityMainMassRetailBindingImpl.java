package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainMassRetailBindingImpl extends ActivityMainMassRetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.confirm_join, 1);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.delivery_addr_name, 2);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.delivery_addr_value, 3);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.delivery_time_name, 4);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.delivery_time_value, 5);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.error, 6);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.header, 7);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.item_barrier, 8);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.point_msg, 9);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.retail_amount_msg, 10);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.rv_list, 11);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.skip_to_allocate, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMainMassRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainMassRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonHeader) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (22 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setDeliveryAddr((String) variable);
        }
        else if (41 == variableId) {
            setDeliveryTime((String) variable);
        }
        else if (116 == variableId) {
            setStoreCloudEstimateFreight((String) variable);
        }
        else if (120 == variableId) {
            setTips((String) variable);
        }
        else if (123 == variableId) {
            setTotalGoodsNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setDeliveryAddr(@Nullable String DeliveryAddr) {
        this.mDeliveryAddr = DeliveryAddr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setDeliveryTime(@Nullable String DeliveryTime) {
        this.mDeliveryTime = DeliveryTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setStoreCloudEstimateFreight(@Nullable String StoreCloudEstimateFreight) {
        this.mStoreCloudEstimateFreight = StoreCloudEstimateFreight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setTips(@Nullable String Tips) {
        this.mTips = Tips;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setTotalGoodsNum(@Nullable String TotalGoodsNum) {
        this.mTotalGoodsNum = TotalGoodsNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(123);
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
    }
}
