package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAllocationConfirmBindingImpl extends ActivityAllocationConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.error_view, 1);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.estimated_total_freight_tv, 2);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.header, 3);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.kv_delivery_date, 4);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.kv_shipping_address, 5);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.rv_bottom, 6);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.rv_goods_list, 7);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_submit_allocate, 8);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_total_estimate_freight, 9);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_total_goods, 10);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.v_split_line1, 11);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.v_split_line3, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAllocationConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAllocationConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.ErrorView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonHeader) bindings[3]
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonKVItemView) bindings[4]
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonKVItemView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
