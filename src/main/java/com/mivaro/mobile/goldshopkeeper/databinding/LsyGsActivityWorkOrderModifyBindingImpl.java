package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LsyGsActivityWorkOrderModifyBindingImpl extends LsyGsActivityWorkOrderModifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"lsy_base_binding_layout_empty_view"},
            new int[] {6},
            new int[] {com.mivaro.mobile.goldshopkeeper.R.layout.lsy_base_binding_layout_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.address_detail, 1);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.address_detail_value, 2);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.address_district, 3);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.address_district_value, 4);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.confirm, 5);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.old_recycle_address_title, 7);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.old_recycle_time, 8);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.old_recycle_time_value, 9);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.old_user_name, 10);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.old_user_name_value, 11);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.old_user_tel, 12);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.old_user_tel_value, 13);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.status_bar, 14);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.v_back, 15);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.v_title, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LsyGsActivityWorkOrderModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LsyGsActivityWorkOrderModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.empty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setContext((com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.WorkOrderModifyActivity) variable);
        }
        else if (38 == variableId) {
            setData((com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.QuickCreditPayConfirmResp.QuickCreditPayConfirmData) variable);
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
    public void setContext(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.WorkOrderModifyActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.QuickCreditPayConfirmResp.QuickCreditPayConfirmData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
        executeBindingsOn(empty);
    }
}
