/*
 * Concrete binding for the goods-insufficient dialog layout, whose root is a LinearLayout, and it
 * binds no variables. The constructor maps 4 slots, passes the close icon, list and title to the
 * base class, clears the root tag, registers on the root and calls invalidateAll. executeBindings
 * only clears the single dirty bit, so a binding pass changes no view.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;

public class LsySalesGoodsInsufficientDialogBindingImpl extends LsySalesGoodsInsufficientDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot indices for the three views; slot 0, the root, comes from its binding tag.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.iv_close, 2);
        viewIdMap.put(R.id.rv, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LsySalesGoodsInsufficientDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private LsySalesGoodsInsufficientDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 are passed in the base constructor's order: close icon, list, title.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[1]);
        // A root that is not a LinearLayout would throw ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Setting bit 0 makes hasPendingBindings true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
