/*
 * Writes a DispatchProgress into the progress row. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings then puts obtainDetailInfo(), getIntroduction() and
 * getUpdateTime() into the description, name and time text views. mDirtyFlags is shared under the
 * object's lock by setItem, invalidateAll (bit 0x4) and executeBindings, which takes a snapshot of
 * it and clears it. setIndex only stores the index and triggers no update.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.goldshopkeeper.R;

public class ItemGsWorkOrderProgressBindingImpl extends ItemGsWorkOrderProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The point image and the line view are found by id and placed in slots 4 and 5. Slots 0
        // to 3 hold the root and the three text views that receive values.
        sViewsWithIds.put(R.id.item_progress_point, 4);
        sViewsWithIds.put(R.id.item_progress_line_v, 5);
    }

    public ItemGsWorkOrderProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots: the root, three bound text views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGsWorkOrderProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor: 2 is the description, 5 the line, 1
        // the name, 4 the point, 3 the time and 0 the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag used to locate these bound views during mapping.
        this.itemProgressDesc.setTag(null);
        this.itemProgressName.setTag(null);
        this.itemProgressTime.setTag(null);
        this.itemV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x5 mask checked in executeBindings, so this forces a
                // full pass.
                mDirtyFlags = 0x4L;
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
        // Id 66 routes to setItem and id 62 to setIndex. Any other id makes the method return
        // false.
        if (66 == variableId) {
            setItem((com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp.DispatchProgress) variable);
        }
        else if (62 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Stores the value only, without a dirty bit or a rebind, so the views do not react to a
        // new index.
        this.mIndex = Index;
    }
    @Override
    public void setItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp.DispatchProgress Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags while still holding the lock, so a setItem during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp.DispatchProgress item = mItem;

        java.lang.String itemIntroduction = null;
        java.lang.String itemObtainDetailInfo = null;
        java.lang.String itemUpdateTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all three strings stay null, and each text view is then given
                // null text.
                if (item != null) {
                    // read item.obtainDetailInfo()
                    itemObtainDetailInfo = item.obtainDetailInfo();
                    // read item.getUpdateTime()
                    itemUpdateTime = item.getUpdateTime();
                    // read item.getIntroduction()
                    itemIntroduction = item.getIntroduction();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The description comes from obtainDetailInfo(), a method call rather than a stored
            // field, and the name comes from getIntroduction().
            TextViewBindingAdapter.setText(this.itemProgressDesc, itemObtainDetailInfo);
            TextViewBindingAdapter.setText(this.itemProgressName, itemIntroduction);
            TextViewBindingAdapter.setText(this.itemProgressTime, itemUpdateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
