/*
 * Connects the main image layout to its binding. The id table gives the pager slot 1 and the text
 * area slot 2, mapBindings fills a three-slot array, and the constructor hands both views to the
 * superclass and keeps the root itself. No variables or observables exist, so the dirty flag only
 * marks a pending rebind that executeBindings clears without touching any view.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlCmmdtyDetailMainImageLayoutBindingImpl extends CydlCmmdtyDetailMainImageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, which is why the array size below is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager_image_show, 1);
        sViewsWithIds.put(R.id.text_area, 2);
    }
    @NonNull
    private final com.mivaro.mobile.lsy.base.customview.SquareLayout mboundView0;

    public CydlCmmdtyDetailMainImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CydlCmmdtyDetailMainImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the text view first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // The root SquareLayout has no id in the table and no superclass field, so it is kept here
        // from slot 0, mainly so that its tag can be cleared.
        this.mboundView0 = (com.mivaro.mobile.lsy.base.customview.SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any call sets the single bit, then schedules executeBindings; hasPendingBindings
                // stays true until that run clears it.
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
        // No variables exist, so any id is reported as set and the value is ignored.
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
