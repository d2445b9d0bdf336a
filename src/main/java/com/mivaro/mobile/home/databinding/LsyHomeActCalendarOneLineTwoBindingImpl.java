/*
 * Concrete binding for the calendar row layout: mapBindings fills a three-slot array, slots 1 and
 * 2 become the left and right calendar items, and slot 0, the root, is passed up as the
 * MotionLayout field. A dirty-flag word guarded by the instance lock records whether a rebind is
 * pending. The constructor and invalidateAll set it, and executeBindings clears it.
 */
package com.mivaro.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

public class LsyHomeActCalendarOneLineTwoBindingImpl extends LsyHomeActCalendarOneLineTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two calendar items are listed; the root needs no id entry here because it takes
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_left_view, 1);
        sViewsWithIds.put(R.id.calendar_right_view, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LsyHomeActCalendarOneLineTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LsyHomeActCalendarOneLineTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mivaro.mobile.home.ui.widget.EventCalendarItemView) bindings[1]
            , (com.mivaro.mobile.home.ui.widget.EventCalendarItemView) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            );
        // The root MotionLayout is reached through the parent's field because it was passed up as
        // the third view. Its tag is cleared before setRootTag attaches this binding to root.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
