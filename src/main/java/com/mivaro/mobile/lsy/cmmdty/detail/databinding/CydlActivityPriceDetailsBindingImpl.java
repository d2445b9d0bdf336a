/*
 * Connects the price details layout to its fields and keeps the included goods item binding in
 * step with this one. The static tables give each id'd view and the include a slot in a 14-entry
 * array, and the constructor casts those slots into the superclass fields. The goods item is
 * observed as local field 0: a whole-object change to it sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2 and invalidates the child too. executeBindings sets no views of its own. It clears
 * the flags and runs the child's bindings. The lifecycle owner and pending state are passed on to
 * the child.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.BR;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlActivityPriceDetailsBindingImpl extends CydlActivityPriceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: root at 0, price container at 1, included goods item at 2, and the id'd views
        // at 3 to 13 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"cydl_activity_price_details_goods_item"},
            new int[] {2},
            new int[] {com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_activity_price_details_goods_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line0, 3);
        sViewsWithIds.put(R.id.detail_tip_icon, 4);
        sViewsWithIds.put(R.id.detail_tip_tv, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.detail_expect_price_tv, 7);
        sViewsWithIds.put(R.id.detail_price_rmb_symbol, 8);
        sViewsWithIds.put(R.id.detail_price_input_tv, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.detail_current_price_tv, 11);
        sViewsWithIds.put(R.id.detail_below_price_reminder_tv, 12);
        sViewsWithIds.put(R.id.detail_price_reduction_notice_tv, 13);
    }

    public CydlActivityPriceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CydlActivityPriceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used for the goods item as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityPriceDetailsGoodsItemBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Slots 0 and 1 are absent from the id table, so they were matched by tag; those two tags
        // are cleared here.
        this.priceContainer.setTag(null);
        this.priceDetailAc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag in the map below. The child is invalidated separately
                // because its flags live in its own object.
                mDirtyFlags = 0x2L;
        }
        detailGoodsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, so callers waiting
        // on this binding also wait for the child.
        if (detailGoodsItem.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the goods item binding; any other id falls through and reports
                // no change.
                return markGoodsItemDirty((com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityPriceDetailsGoodsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean markGoodsItemDirty(com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityPriceDetailsGoodsItemBinding GoodsItem, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of the
        // child returns false and does not dirty this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, so changes
        // inside the goods item are applied in the same pass.
        executeBindingsOn(detailGoodsItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail_goods_item
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe under one lifecycle.
        detailGoodsItem.setLifecycleOwner(lifecycleOwner);
    }
}
