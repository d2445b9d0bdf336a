/*
 * Concrete binding for cydl_activity_book that only resolves views. mapBindings walks the inflated
 * tree and fills a 24-slot array, and the private constructor casts each slot into the parent's
 * fields. The dirty-flag methods exist so the base class's rebind cycle has a flag to set and
 * clear. No variables or observables are declared, so executeBindings only resets mDirtyFlags and
 * leaves every view as inflated.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlActivityBookBindingImpl extends CydlActivityBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 23 are filled by id. Slots 0 and 1 hold the tagged root ConstraintLayout and
        // a tagged LinearLayout.
        sViewsWithIds.put(R.id.standard_error_view, 2);
        sViewsWithIds.put(R.id.tv_cmmdty_pic, 3);
        sViewsWithIds.put(R.id.tv_cmmdty_name, 4);
        sViewsWithIds.put(R.id.iv_cmmdty_close, 5);
        sViewsWithIds.put(R.id.tv_header_cmmdty_code, 6);
        sViewsWithIds.put(R.id.btn_copy_cmmdty_code, 7);
        sViewsWithIds.put(R.id.tv_cmmdty_price, 8);
        sViewsWithIds.put(R.id.tv_book_price, 9);
        sViewsWithIds.put(R.id.purchase_quantity_tv, 10);
        sViewsWithIds.put(R.id.ll_buy_number_edit, 11);
        sViewsWithIds.put(R.id.tv_cur_standard_sub, 12);
        sViewsWithIds.put(R.id.tv_cur_standard_edit, 13);
        sViewsWithIds.put(R.id.tv_cur_standard_add, 14);
        sViewsWithIds.put(R.id.tv_cur_limit_buy_remark, 15);
        sViewsWithIds.put(R.id.limited_rebate_tv, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.rel_cmmdty_total, 19);
        sViewsWithIds.put(R.id.tv_cmmdty_acount, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.btn_sure, 22);
        sViewsWithIds.put(R.id.rl_loading, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CydlActivityBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest index in sViewsWithIds plus one. Adding another id-only view needs a
        // new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CydlActivityBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.mivaro.mobile.lsy.cmmdty.detail.customview.FullScreenLoadingView) bindings[23]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.mivaro.mobile.components.view.scaleround.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root, so it is the same view later passed to setRootTag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the two tagged views served only to locate them during mapping, so they are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Schedules one bind pass even though it changes no views. hasPendingBindings stays true
        // until that pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists; this replaces the initial all-ones value at construction.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch returns false for every slot, because no observables are ever
        // registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state that invalidateAll set; there are no views to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
