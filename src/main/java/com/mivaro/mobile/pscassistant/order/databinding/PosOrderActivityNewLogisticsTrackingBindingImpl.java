/*
 * Creates the concrete logistics-tracking binding. mapBindings walks the inflated tree into a
 * 5-slot array: slot 0 is the ConstraintLayout root and slots 1 to 4 are the four views mapped by
 * id in sViewsWithIds. Those slots are passed to the parent constructor by position. The layout
 * has no includes and no variables, so one dirty bit (0x1) is the only state. invalidateAll sets
 * it and schedules a pass, and executeBindings only clears it. onFieldChange never reports a
 * change.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderActivityNewLogisticsTrackingBindingImpl extends PosOrderActivityNewLogisticsTrackingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so there are no nested bindings to
        // map.
        sIncludes = null;
        // Each view id maps to its slot, and the constructor must read the same slots. For
        // example, R.id.mRecyclerView maps to 3, which is read as bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipper_info_view, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.load_err_view, 4);
    }
    /**
     * The root in slot 0. It is not among the id-mapped views, so it has no public field and is
     * kept here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PosOrderActivityNewLogisticsTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is slots 0 to 4: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PosOrderActivityNewLogisticsTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since no nested binding or observable value is tracked. This is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.mivaro.mobile.pscassistant.order.installbill.widget.ShipperInformationView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1, which makes
                // hasPendingBindings true until the next executeBindings.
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
        // No layout variables exist, so any id and value are accepted and reported as set without
        // being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass; there are no expressions to evaluate
        // and no nested bindings to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
