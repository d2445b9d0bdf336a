/*
 * Writes the warehouse name of a ValidAllotGroup into the row's single text view. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and updates the text when either is
 * set. mDirtyFlags is the state these methods share, and it is accessed only inside
 * synchronized(this).
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMassRetailWarehouseGroupBindingImpl extends ItemMassRetailWarehouseGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set at start, so pending bindings are reported before the constructor narrows
     * the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMassRetailWarehouseGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root ConstraintLayout at index 0 and the name view at index 1, found
        // through layout tags since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMassRetailWarehouseGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.itemV.setTag(null);
        this.itemWarehouseName.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the name view is set even before any item is given, to null text
        // in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 66 is accepted; other ids return false, and a value that is not a
        // ValidAllotGroup fails the cast.
        if (66 == variableId) {
            setItem((com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp.ValidAllotGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp.ValidAllotGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a later setItem re-marks the flags and gets its own
            // pass.
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp.ValidAllotGroup item = mItem;
        java.lang.String item1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null, and the view is given null text.
                if (item != null) {
                    // read item.wPointName
                    item1 = item.getwPointName();
                }
        }
        // Skips the view write when neither the item bit nor the invalidate-all bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWarehouseName, item1);
        }
    }
}
