/*
 * Implements the mining sales binding. Static tables tell mapBindings that the root (slot 0)
 * includes the employee header layout at slot 1 and that four more views are found by id in slots
 * 2 to 5. The included header binding is observed as local field 0. Invalidation, pending-binding
 * checks, the lifecycle owner and binding execution are all passed on to it, and a change it
 * reports sets this binding's dirty flag. The class has no variables or expressions of its own to
 * bind.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMiningSalesBindingImpl extends ActivityMiningSalesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count given to mapBindings; the include table is keyed by the index
        // of the containing view, here the root at 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"employee_management_header"},
            new int[] {1},
            new int[] {com.mivaro.mobile.goldshopkeeper.R.layout.employee_management_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.employ_tip_tv, 2);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.moretab_indicator, 3);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.mining_sales_view_page, 4);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.employ_add_btn, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMiningSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMiningSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included header binding,
        // which onFieldChange below handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.mivaro.mobile.goldshopkeeper.databinding.EmployeeManagementHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager) bindings[4]
            , (com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind; the included binding is invalidated as well, so
                // both levels rebind.
                mDirtyFlags = 0x2L;
        }
        employHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, so a caller waiting for
        // bindings covers both levels.
        if (employHeaderView.hasPendingBindings()) {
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
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        employHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeHeader((com.mivaro.mobile.goldshopkeeper.databinding.EmployeeManagementHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmployeeHeader(com.mivaro.mobile.goldshopkeeper.databinding.EmployeeManagementHeaderBinding EmployeeHeader, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting flag 0x1 tells ViewDataBinding that this
                    // binding needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views of its own to update, the pass just clears the flags and then runs the
        // included binding's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(employHeaderView);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
