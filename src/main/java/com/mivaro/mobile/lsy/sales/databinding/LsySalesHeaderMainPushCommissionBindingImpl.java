package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LsySalesHeaderMainPushCommissionBindingImpl extends LsySalesHeaderMainPushCommissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.ctl_lshmpc_estimated_income, 1);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.ctl_lshmpc_estimated_reward_details, 2);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.ctl_lshmpc_last_quarter_commissione, 3);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_empty, 4);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_estimated_income, 5);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_estimated_income_hint, 6);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_estimated_income_max, 7);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_estimated_reward_details, 8);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_estimated_reward_details_hint, 9);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_expired, 10);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_expired_hint, 11);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_issued, 12);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_issued_hint, 13);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_last_quarter_commissione_hint, 14);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_last_quarter_commissione_more, 15);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_not_issued, 16);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.txt_lshmpc_not_issued_hint, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LsySalesHeaderMainPushCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LsySalesHeaderMainPushCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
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
