package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LsySalesOrderDescriptionViewBindingImpl extends LsySalesOrderDescriptionViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.copy_tv, 1);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.order_name_tv, 2);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.order_num_tv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LsySalesOrderDescriptionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LsySalesOrderDescriptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNameTv.setTag(null);
        this.orderNumTv.setTag(null);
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
        if (com.mivaro.mobile.lsy.sales.BR.orderBean == variableId) {
            setOrderBean((com.mivaro.mobile.lsy.sales.achievements.bean.OrderDescriptionParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.mivaro.mobile.lsy.sales.achievements.bean.OrderDescriptionParams OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mivaro.mobile.lsy.sales.BR.orderBean);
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
        String orderBeanOrderName = null;
        com.mivaro.mobile.lsy.sales.achievements.bean.OrderDescriptionParams orderBean = mOrderBean;
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderBean != null) {
                orderBeanOrderName = orderBean.getOrderName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNameTv, orderBeanOrderName);
        }
        String orderBeanOrderNum = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderBean != null) {
                orderBeanOrderNum = orderBean.getOrderNum();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumTv, orderBeanOrderNum);
        }
        this.copyTv.setVisibility(mOrderBean != null && mOrderBean.isCopy() ? View.VISIBLE : View.GONE);
    }
}
