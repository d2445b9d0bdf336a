/*
 * Concrete header binding: it maps header_photo as the only id-only view and keeps the root
 * ConstraintLayout, but binds no expressions. setClick only stores the listener, without marking
 * anything dirty or requesting a rebind, so the listener is held for getClick and no view in this
 * class receives it. executeBindings just clears the pending bits.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.R;

public class LsySalesItemCompensatoryPoolHeaderBindingImpl extends LsySalesItemCompensatoryPoolHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header photo takes slot 1 and the root takes slot 0, giving the slot count of 2 used
        // below.
        sViewsWithIds.put(R.id.header_photo, 1);
    }
    /**
     * -1 marks every bit pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LsySalesItemCompensatoryPoolHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LsySalesItemCompensatoryPoolHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding marker on the root after mapBindings has found it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; with nothing bound, the pass it requests only
                // clears it again.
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
        // Click is the only variable; any other id returns false.
        if (BR.click == variableId) {
            setClick((com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener Click) {
        // Stores the listener without dirty bits or a rebind, since no expression reads it.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the bits is the whole pass: it makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
