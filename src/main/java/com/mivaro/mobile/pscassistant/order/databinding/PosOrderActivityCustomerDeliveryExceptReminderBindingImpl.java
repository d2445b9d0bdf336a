/*
 * Concrete binding for the customer delivery reminder layout that locates its three views and
 * hands the tab indicator and the pager to the abstract parent. mapBindings fills a three-slot
 * array: slot 0 holds the root ConstraintLayout, slot 1 tab_layout and slot 2 view_pager. The
 * layout has no includes, variables or observed fields. The dirty flag therefore only signals that
 * a pass is pending, and executeBindings just clears it.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderActivityCustomerDeliveryExceptReminderBindingImpl extends PosOrderActivityCustomerDeliveryExceptReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PosOrderActivityCustomerDeliveryExceptReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 equals the highest slot index used above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PosOrderActivityCustomerDeliveryExceptReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollIndicatorView) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is kept only so its tag can be cleared once mapping is done; no other code here
        // reads it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single full-invalidate bit, and it replaces the initial all-ones
                // value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
