package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CydlActivityStandardBindingImpl extends CydlActivityStandardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"cydl_shop_commdty_bar", "cydl_standard_buy_number"},
            new int[] {8, 12},
            new int[] {com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_shop_commdty_bar, com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_standard_buy_number});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.btn_buy_now, 1);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.btn_sure, 2);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.btn_unable_buy, 3);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.cmmdty_standard_list, 4);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.goods_standard_list_header, 5);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.rel_cmmdty_total, 6);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.rl_loading, 7);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.standard_error_view, 9);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.tv_cmmdty_acount, 10);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.tv_price, 11);
        sViewsWithIds.put(com.mivaro.mobile.lsy.cmmdty.detail.R.id.view3, 13);
    }
    private long mDirtyFlags = -1L;

    public CydlActivityStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CydlActivityStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mivaro.mobile.lsy.cmmdty.detail.customview.FullScreenLoadingView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlShopCommdtyBarBinding) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlStandardBuyNumberBinding) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.rvRoot.setTag(null);
        setContainedBinding(this.shopCommdtyBar);
        setContainedBinding(this.vCurrentStandard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        shopCommdtyBar.invalidateAll();
        vCurrentStandard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shopCommdtyBar.hasPendingBindings()) {
            return true;
        }
        if (vCurrentStandard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shopCommdtyBar.setLifecycleOwner(lifecycleOwner);
        vCurrentStandard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return fieldId == 0;
            case 1 :
                return fieldId == 0;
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
        executeBindingsOn(shopCommdtyBar);
        executeBindingsOn(vCurrentStandard);
    }
}
