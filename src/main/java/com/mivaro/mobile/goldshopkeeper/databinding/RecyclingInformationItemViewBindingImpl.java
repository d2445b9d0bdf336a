package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclingInformationItemViewBindingImpl extends RecyclingInformationItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.m_recycker_view, 1);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.select_name_tv, 2);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.title_tv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RecyclingInformationItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclingInformationItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectNameTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (66 == variableId) {
            setItem((com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.GoodsParamsBean) variable);
        }
        else if (84 == variableId) {
            setParentItem((com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecyclingInformationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.GoodsParamsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setParentItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecyclingInformationBean ParentItem) {
        this.mParentItem = ParentItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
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
        String itemName = null;
        com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.GoodsParamsBean item = mItem;
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemName = item.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectNameTv, itemName);
        }
        String parentItemTitle = null;
        com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecyclingInformationBean parentItem = mParentItem;
        if ((dirtyFlags & 0x6L) != 0) {
            if (parentItem != null) {
                parentItemTitle = parentItem.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, parentItemTitle);
        }
    }
}
