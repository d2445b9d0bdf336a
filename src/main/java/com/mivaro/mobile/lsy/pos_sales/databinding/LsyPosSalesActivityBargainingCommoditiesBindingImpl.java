/*
 * Provides the concrete binding for the bargaining-commodities layout, which has no variables. A
 * static table gives each id'd view a slot in the array that mapBindings fills. The private
 * constructor unpacks those slots into the parent's fields, clears the root's tag and schedules a
 * first pass. With no variables, the dirty flag only records whether a pass is pending, and
 * executeBindings just clears it.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesActivityBargainingCommoditiesBindingImpl extends LsyPosSalesActivityBargainingCommoditiesBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root ConstraintLayout, which the constructor reads directly, so ids start
        // at 1 and the count of 5 passed to mapBindings covers slots 0 to 4.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
        sViewsWithIds.put(R.id.share_btn_back, 3);
        sViewsWithIds.put(R.id.share_act_btn, 4);
    }

    public LsyPosSalesActivityBargainingCommoditiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock that executeBindings and invalidateAll use, so a pending
     * pass is never missed between threads.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The cast order must match the slot table: slot 2 is the RecyclerView, 1 the refresh layout,
     * 4 the button and 3 the frame.
     */
    private LsyPosSalesActivityBargainingCommoditiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (SmartRefreshLayout)bindings[1], (AppCompatButton)bindings[4], (FrameLayout)bindings[3]);
        // All bits set until invalidateAll narrows the flag to 1, so a pass is pending from
        // construction on.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so that a later lookup on that view finds
        // this instance.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
