/*
 * Concrete binding for activity_mstshare_tickets that maps the layout's views and one included
 * error layout into a five-slot array and hands them to the abstract parent. Slot 0 is the root
 * FrameLayout and slot 1 is the included PosOrderDatabindingPscNetErrorBinding. Slots 2 to 4 hold
 * the scroll view, the recycler view and the bottom share view. No variables or observed fields
 * exist, so the dirty flag only records that a pass is pending, and each pass clears it and runs
 * the included binding's pending work.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.view.TicketsShareBottomView;

public class ActivityMstshareTicketsBindingImpl extends ActivityMstshareTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"pos_order_databinding_psc_net_error"},
            new int[] {1},
            new int[] {R.layout.pos_order_databinding_psc_net_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.bottom_share_view, 4);
    }
    @Nullable
    private final PosOrderDatabindingPscNetErrorBinding mboundView1;

    public ActivityMstshareTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must match the IncludedLayouts size and the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMstshareTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TicketsShareBottomView) bindings[4]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (NestedScrollView) bindings[2]
            );
        this.contanierView.setTag(null);
        this.mboundView1 = (PosOrderDatabindingPscNetErrorBinding) bindings[1];
        // Links the include to this binding so that its rebind requests go through this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full rebind covers both.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so an invalidation that arrives during
            // the pass sets the flag again rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
