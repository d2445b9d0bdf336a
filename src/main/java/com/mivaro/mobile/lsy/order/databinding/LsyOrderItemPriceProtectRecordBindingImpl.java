/*
 * Binds the price-protection record list item layout, which has a root layout and fourteen views
 * with ids and no bound variables. At construction, mapBindings places every view in a 15-slot
 * array, using sViewsWithIds to pick each view's slot. The views are handed to the superclass and
 * the binding is attached to the root view. Because nothing is bound, executeBindings only clears
 * the dirty flags that invalidateAll sets and hasPendingBindings reads. Every access to
 * mDirtyFlags is synchronized on the instance.
 */
package com.mivaro.mobile.lsy.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.order.R;

public class LsyOrderItemPriceProtectRecordBindingImpl extends LsyOrderItemPriceProtectRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.ll_price, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_line_code_title, 6);
        sViewsWithIds.put(R.id.tv_line_code, 7);
        sViewsWithIds.put(R.id.tv_time_title, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_price_diff_title, 10);
        sViewsWithIds.put(R.id.tv_price_diff, 11);
        sViewsWithIds.put(R.id.tv_protect_way_title, 12);
        sViewsWithIds.put(R.id.tv_protect_way, 13);
        sViewsWithIds.put(R.id.tv_check_rebate, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LsyOrderItemPriceProtectRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root plus the fourteen id'd views; changing the layout's ids means
        // changing both this count and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LsyOrderItemPriceProtectRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; the views follow the superclass parameter
        // order, not slot order, so slot 14 (tv_check_rebate) comes third.
        super(bindingComponent, root, 0
            , (com.mivaro.mobile.lsy.base.widget.ClipPathRoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout left on the root view now that it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first frame schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values to push into views, so binding only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
