/*
 * Concrete binding for the self-pickup records layout that only resolves views and binds no
 * variables or expressions. The constructor maps 9 slots, passes slots 1 to 8 to the base class in
 * its parameter order, clears the root tag and registers itself on the root before calling
 * invalidateAll. The dirty flag has one bit, and executeBindings only clears it, so a binding pass
 * changes no view.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivaro.mobile.lsy.sales.R;

public class LsySalesFragmentSelfPickupRecordsBindingImpl extends LsySalesFragmentSelfPickupRecordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot indices for each view id; slot 0 is the root, which is found through its binding
        // tag rather than this map.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.view_bg_search, 1);
        viewIdMap.put(R.id.search_view, 2);
        viewIdMap.put(R.id.record_search_reset_tv, 3);
        viewIdMap.put(R.id.record_search_tv, 4);
        viewIdMap.put(R.id.record_screen_tv, 5);
        viewIdMap.put(R.id.line1, 6);
        viewIdMap.put(R.id.refreshLayout, 7);
        viewIdMap.put(R.id.mRecyclerView, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LsySalesFragmentSelfPickupRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the 8 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private LsySalesFragmentSelfPickupRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers; for example line1 is
        // slot 6 but the first view argument.
        super(bindingComponent, root, 0, (View) bindings[6], (RecyclerView) bindings[8],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (SmartRefreshLayout) bindings[7], (FrameLayout) bindings[2], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it makes hasPendingBindings true until the next
            // pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
