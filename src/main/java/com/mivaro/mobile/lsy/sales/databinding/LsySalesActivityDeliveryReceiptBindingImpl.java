package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LsySalesActivityDeliveryReceiptBindingImpl extends LsySalesActivityDeliveryReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.delivery_copy_layout, 1);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.delivery_receipt_header_view, 2);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.download_delivery_btn, 3);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.error_layout, 4);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.mRecyclerView, 5);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.pickup_info_view, 6);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.show_delivery_control_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LsySalesActivityDeliveryReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LsySalesActivityDeliveryReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.mivaro.mobile.lsy.sales.pickup.widget.DeliveryReceiptHeaderView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.mivaro.mobile.lsy.sales.pickup.widget.PickupInformationView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
