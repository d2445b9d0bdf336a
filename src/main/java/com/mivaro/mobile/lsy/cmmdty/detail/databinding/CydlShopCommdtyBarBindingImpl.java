package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CydlShopCommdtyBarBindingImpl extends CydlShopCommdtyBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.btn_copy_cmmdty_code, 1);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.iv_cmmdty_close, 2);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.tf_activity_list, 3);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.tv_cmmdty_name, 4);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.tv_cmmdty_pic, 5);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.tv_cmmdty_price, 6);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.tv_header_cmmdty_code, 7);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.tv_profit_rate, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CydlShopCommdtyBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CydlShopCommdtyBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.mivaro.mobile.lsy.base.widget.TagsFlowLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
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
