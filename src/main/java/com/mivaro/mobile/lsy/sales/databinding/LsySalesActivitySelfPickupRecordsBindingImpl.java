package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LsySalesActivitySelfPickupRecordsBindingImpl extends LsySalesActivitySelfPickupRecordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"lsy_sales_screen_time"},
            new int[] {3},
            new int[] {com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_screen_time});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.fragment_container, 1);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.iv_back, 2);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.ll_right, 4);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.tab_view, 5);
    }
    private long mDirtyFlags = -1L;

    public LsySalesActivitySelfPickupRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LsySalesActivitySelfPickupRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.mivaro.mobile.lsy.sales.databinding.LsySalesScreenTimeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView) bindings[5]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.ll);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        ll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ll.hasPendingBindings()) {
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
        ll.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(ll);
    }
}
