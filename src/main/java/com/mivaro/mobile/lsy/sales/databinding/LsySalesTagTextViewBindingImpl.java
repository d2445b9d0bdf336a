/*
 * Supplies the two views of the tag layout to LsySalesTagTextViewBinding, with the CardView root
 * itself serving as tagContanier. It binds no data: invalidateAll marks the dirty flag and
 * schedules a rebind, and executeBindings clears the flag.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivaro.mobile.lsy.sales.R;

public class LsySalesTagTextViewBindingImpl extends LsySalesTagTextViewBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new android.util.SparseIntArray();
        // Only the label needs an entry here. The root fills slot 0, which gives the array size of
        // 2 below.
        viewIndexMap.put(R.id.tag_lable, 1);
    }

    //bind data changed.
    private long dirtyFlags = -1;


    public LsySalesTagTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap));
    }

    private LsySalesTagTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // tagContanier is the root view, so this clears the marker tag on the root before
        // setRootTag stores this binding there.
        this.tagContanier.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps nothing and reports any variable id as accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as the count of 0 passed to the superclass shows.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Resets the flag only; the label text is left as it is.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


}
