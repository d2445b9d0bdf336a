package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGsRecoveryInfoBindingImpl extends FragmentGsRecoveryInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_gs_recovery_info_up_img", "item_gs_recovery_info_collection_way"},
            new int[] {1, 2},
            new int[] {com.mivaro.mobile.goldshopkeeper.R.layout.item_gs_recovery_info_up_img, com.mivaro.mobile.goldshopkeeper.R.layout.item_gs_recovery_info_collection_way});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.iri_address, 3);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.iri_address_detail, 4);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.iri_goods_name, 5);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.iri_phone, 6);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.iri_time, 7);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.iri_user_name, 8);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_amount, 9);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_amount_symbol, 10);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_confirm, 11);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_tips_bottom, 12);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_tips_rule, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentGsRecoveryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGsRecoveryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.mivaro.mobile.goldshopkeeper.databinding.ItemGsRecoveryInfoUpImgBinding) bindings[1]
            , (com.mivaro.mobile.goldshopkeeper.databinding.ItemGsRecoveryInfoCollectionWayBinding) bindings[2]
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoView) bindings[3]
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoInputView) bindings[4]
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoView) bindings[5]
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoInputView) bindings[6]
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoView) bindings[7]
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoInputView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.chooseImgUpload);
        setContainedBinding(this.collectionWay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        chooseImgUpload.invalidateAll();
        collectionWay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chooseImgUpload.hasPendingBindings()) {
            return true;
        }
        if (collectionWay.hasPendingBindings()) {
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
        chooseImgUpload.setLifecycleOwner(lifecycleOwner);
        collectionWay.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(chooseImgUpload);
        executeBindingsOn(collectionWay);
    }
}
