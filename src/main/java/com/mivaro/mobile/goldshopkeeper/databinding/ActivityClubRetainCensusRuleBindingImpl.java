package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityClubRetainCensusRuleBindingImpl extends ActivityClubRetainCensusRuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.confirm, 1);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.month_vip_count, 2);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.month_vip_count_desc, 3);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.new_buyer_count, 4);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.new_buyer_count_desc, 5);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.new_buyer_revenue, 6);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.new_buyer_revenue_desc, 7);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.old_buyer_count, 8);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.old_buyer_count_desc, 9);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.old_buyer_revenue, 10);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.old_buyer_revenue_desc, 11);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.status_bar, 12);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.total_vip_count, 13);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.total_vip_count_desc, 14);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.v_card, 15);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.v_group, 16);
    }
    private long mDirtyFlags = -1L;

    public ActivityClubRetainCensusRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityClubRetainCensusRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.vParent.setTag(null);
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
        if (22 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
