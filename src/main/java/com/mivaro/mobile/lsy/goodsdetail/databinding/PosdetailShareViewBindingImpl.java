package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PosdetailShareViewBindingImpl extends PosdetailShareViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.autarky_iv, 1);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.free_ship_iv, 2);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.iv, 3);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.iv_bottom, 4);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.iv_qr, 5);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.rl_content, 6);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.tv_goods_name, 7);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.tv_goods_price, 8);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.tv_yuan, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PosdetailShareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PosdetailShareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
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
