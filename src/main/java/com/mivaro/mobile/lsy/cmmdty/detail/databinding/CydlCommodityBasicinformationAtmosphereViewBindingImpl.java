/*
 * Binds the price and countdown layout to a fixed set of view references, with no data variables
 * or expressions. A static table maps each view id to a slot in the array that mapBindings fills.
 * The private constructor casts those slots to widget types in the order the superclass
 * constructor takes them. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock and only track whether a rebind pass is still owed.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlCommodityBasicinformationAtmosphereViewBindingImpl extends CydlCommodityBasicinformationAtmosphereViewBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root view, so the ids fill slots 1 through 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commodity_atmosphere_container_view, 1);
        sViewsWithIds.put(R.id.commodity_atmosphere_price_symbol_tv, 2);
        sViewsWithIds.put(R.id.commodity_atmosphere_main_price, 3);
        sViewsWithIds.put(R.id.commodity_atmosphere_main_price_mantissa, 4);
        sViewsWithIds.put(R.id.commodity_atmosphere_price_watermark, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.commodity_atmosphere_sale_price, 7);
        sViewsWithIds.put(R.id.commodity_basic_offer_tv, 8);
        sViewsWithIds.put(R.id.commodity_atmosphere_yigou_price, 9);
        sViewsWithIds.put(R.id.commodity_atmosphere_price_mark, 10);
        sViewsWithIds.put(R.id.space01, 11);
        sViewsWithIds.put(R.id.commodity_atmosphere_time_limit_font_tv, 12);
        sViewsWithIds.put(R.id.barrier06, 13);
        sViewsWithIds.put(R.id.commodity_atmosphere_time_limit_show, 14);
        sViewsWithIds.put(R.id.commodity_atmosphere_time_limit_font_show, 15);
        sViewsWithIds.put(R.id.commodity_atmosphere_countdown_show, 16);
        sViewsWithIds.put(R.id.commodity_atmosphere_time_limit_title_tv, 17);
        sViewsWithIds.put(R.id.barrier07, 18);
        sViewsWithIds.put(R.id.commodity_atmosphere_time_limit_day_tv, 19);
        sViewsWithIds.put(R.id.commodity_atmosphere_time_limit_hour_tv, 20);
        sViewsWithIds.put(R.id.commodity_atmosphere_time_limit_colon1_tv, 21);
        sViewsWithIds.put(R.id.commodity_atmosphere_time_limit_minute_tv, 22);
        sViewsWithIds.put(R.id.commodity_atmosphere_time_limit_colon2_tv, 23);
        sViewsWithIds.put(R.id.commodity_atmosphere_time_limit_second_tv, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CydlCommodityBasicinformationAtmosphereViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 covers the root at slot 0 plus the highest id slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CydlCommodityBasicinformationAtmosphereViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the widget at that
        // slot: for example, slot 13 is R.id.barrier06 and is cast to Barrier. A mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.legacy.widget.Space) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once its slot has been read, and setRootTag then stores this
        // binding on the root so the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1, the only flag this
                // layout has; requestRebind then schedules executeBindings.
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
        // No variables exist for this layout, so nothing is stored, yet true is returned for every
        // id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; with no expressions there is no view to update, and afterwards
        // hasPendingBindings reports false.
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
