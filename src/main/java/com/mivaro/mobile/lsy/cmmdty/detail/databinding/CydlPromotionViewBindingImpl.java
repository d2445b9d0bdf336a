/*
 * Wires the promotion view layout into its parent's eight view fields. Eight ids are mapped to
 * slots 1 to 8, mapBindings fills a nine-slot array, and slot 0 holds the ConstraintLayout root,
 * kept in mRootView. No variables and no observed fields exist. Binding passes only reset the
 * dirty flag that invalidateAll sets.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlPromotionViewBindingImpl extends CydlPromotionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts; for example,
        // retail_show_controller_view at 8 is read from bindings[8] as a Group.
        sViewsWithIds.put(R.id.sales_promotion_tv, 1);
        sViewsWithIds.put(R.id.procurement_title_tv, 2);
        sViewsWithIds.put(R.id.commodity_basic_promotional, 3);
        sViewsWithIds.put(R.id.promotion_right_iv, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
        sViewsWithIds.put(R.id.retail_title_tv, 6);
        sViewsWithIds.put(R.id.mRetailRecyclerView, 7);
        sViewsWithIds.put(R.id.retail_show_controller_view, 8);
    }

    /**
     * All bits set, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public CydlPromotionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CydlPromotionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so bindings[3]
        // (commodity_basic_promotional) comes first and bindings[1] (sales_promotion_tv) comes
        // last.
        super(bindingComponent, root, 0
            , (com.mivaro.mobile.lsy.base.widget.TagsFlowLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit; it stays set until executeBindings clears it.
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
            // No id is recognized, and no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, and no view is updated.
            mDirtyFlags = 0;
        }
    }
}
