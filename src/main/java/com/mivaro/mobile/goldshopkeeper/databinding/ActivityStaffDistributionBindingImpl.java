package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStaffDistributionBindingImpl extends ActivityStaffDistributionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.cb, 1);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.et, 2);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.group_state, 3);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.iv_back, 4);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.lv_list, 5);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_allocation, 6);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_change, 7);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.tv_screen, 8);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.v_error, 9);
    }
    private long mDirtyFlags = -1L;

    public ActivityStaffDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStaffDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase) bindings[9]
            );
        this.drawer.setTag(null);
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
        if (129 == variableId) {
            setViewmodel((com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.viewmodel.StaffDistributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.viewmodel.StaffDistributionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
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
