package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmployeeListItemViewBindingImpl extends EmployeeListItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.employee_account_tv, 1);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.employee_avatar_img, 2);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.employee_delete_btn, 3);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.employee_edit_btn, 4);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.employee_label_tfh, 5);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.employee_name_tv, 6);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.employee_store_tv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public EmployeeListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmployeeListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.employeeNameTv.setTag(null);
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
        if (18 == variableId) {
            setBean((com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeListVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeListVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
        String beanEmployeeName = null;
        com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeListVO bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanEmployeeName = bean.getEmployeeName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeNameTv, beanEmployeeName);
        }
    }
}
