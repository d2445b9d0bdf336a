/*
 * Completes the store info binding by locating the layout's views and passing them to the parent
 * constructor. Unlike the item binding, it keeps no separate root field: slot 0 of the bindings
 * array becomes clStoreName. A dirty-flag word reports pending work from construction until
 * executeBindings zeroes it. With no variables and no observed fields, that pass changes no view.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlStoreInfoLayoutBindingImpl extends CydlStoreInfoLayoutBinding {

    /**
     * There are no included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each view id. Slot 0 stays reserved for the root, so the ids occupy slots 1
     * to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.showStore, 1);
        sViewsWithIds.put(R.id.store_image_iv, 2);
        sViewsWithIds.put(R.id.tv_store_name, 3);
        sViewsWithIds.put(R.id.tv_brand_tag, 4);
        sViewsWithIds.put(R.id.tv_type_tag, 5);
        sViewsWithIds.put(R.id.tv_all_goods, 6);
        sViewsWithIds.put(R.id.barrier_bottom, 7);
        sViewsWithIds.put(R.id.showSame, 8);
        sViewsWithIds.put(R.id.line0, 9);
        sViewsWithIds.put(R.id.store_comparison_model_tv, 10);
        sViewsWithIds.put(R.id.store_other_suppliers_tv, 11);
        sViewsWithIds.put(R.id.store_put_away_tv, 12);
        sViewsWithIds.put(R.id.store_arrow_tv, 13);
        sViewsWithIds.put(R.id.store_other_goods_name_tv, 14);
        sViewsWithIds.put(R.id.mRecyclerView, 15);
    }
    // pending rebind flags; every bit starts set
    private long mDirtyFlags = -1L;

    public CydlStoreInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 is the root slot plus the 15 entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CydlStoreInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the table above. For example, barrierBottom reads slot 7 and
        // mRecyclerView reads slot 15, so moving an id entry means changing its cast too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.mivaro.mobile.commonview.shape.RoundImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // clStoreName is the root here, so its layout tag is the one being cleared.
        this.clStoreName.setTag(null);
        // Records this binding on the root view, so later lookups from it find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is set. hasPendingBindings only tests whether the whole word is
                // non-zero.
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
        // Returns true for every id while storing nothing, since there is no variable field here
        // to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state without touching any view.
            mDirtyFlags = 0;
        }
    }
}
