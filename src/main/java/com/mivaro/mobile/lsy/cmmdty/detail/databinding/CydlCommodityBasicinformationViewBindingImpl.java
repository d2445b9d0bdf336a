/*
 * Locates the views of the commodity basic-information layout plus one nested binding, and keeps
 * that nested binding in step with its own rebind state. Static tables tell mapBindings which view
 * ids go in which slots and that slot 1 holds the included atmosphere layout. The constructor
 * casts the slots into the superclass fields. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to atmosphereView, so a caller only drives this outer binding.
 * onFieldChange marks the outer binding dirty when the nested one reports a full change.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mivaro.mobile.lsy.cmmdty.detail.BR;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlCommodityBasicinformationViewBindingImpl extends CydlCommodityBasicinformationViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the slot count. setIncludes(0, ...) says the root at slot 0 contains one include
        // of cydl_commodity_basicinformation_atmosphere_view, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"cydl_commodity_basicinformation_atmosphere_view"},
            new int[] {1},
            new int[] {R.layout.cydl_commodity_basicinformation_atmosphere_view});
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the included binding; the
        // last id takes slot 31, the highest of the 32 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commodity_atmosphere_show, 2);
        sViewsWithIds.put(R.id.line0, 3);
        sViewsWithIds.put(R.id.commodity_standard_container_view, 4);
        sViewsWithIds.put(R.id.commodity_basic_hide_tips, 5);
        sViewsWithIds.put(R.id.commodity_basic_price_symbol_tv, 6);
        sViewsWithIds.put(R.id.commodity_basic_main_price, 7);
        sViewsWithIds.put(R.id.commodity_basic_yigou_price, 8);
        sViewsWithIds.put(R.id.commodity_basic_price_mark, 9);
        sViewsWithIds.put(R.id.commodity_basic_product_label_tfl, 10);
        sViewsWithIds.put(R.id.commodity_basic_assessment_tv, 11);
        sViewsWithIds.put(R.id.commodity_goods_name_tv, 12);
        sViewsWithIds.put(R.id.commodity_goods_desc_tv, 13);
        sViewsWithIds.put(R.id.cmmodity_advance_deposit_container, 14);
        sViewsWithIds.put(R.id.cmmodity_end_payment_tv, 15);
        sViewsWithIds.put(R.id.cmmodity_rod_iv, 16);
        sViewsWithIds.put(R.id.cmmodity_deliver_goods_tv, 17);
        sViewsWithIds.put(R.id.commdity_deposit_price_tv, 18);
        sViewsWithIds.put(R.id.commdity_deliver_goods_desc_tv, 19);
        sViewsWithIds.put(R.id.commdity_deposit_date_tv, 20);
        sViewsWithIds.put(R.id.commdity_presale_mark_tv, 21);
        sViewsWithIds.put(R.id.commodity_goods_parameter_cl, 22);
        sViewsWithIds.put(R.id.mParameterRecyclerView, 23);
        sViewsWithIds.put(R.id.commodity_view_parameters_iv, 24);
        sViewsWithIds.put(R.id.commodity_ranking_list_cl, 25);
        sViewsWithIds.put(R.id.commodity_ranking_list_tv, 26);
        sViewsWithIds.put(R.id.commodity_ranking_list_content_tv, 27);
        sViewsWithIds.put(R.id.commodity_ranking_list_right_tv, 28);
        sViewsWithIds.put(R.id.commodity_ranking_query_sales_information_tv, 29);
        sViewsWithIds.put(R.id.commodity_ranking_price_reduction_tv, 30);
        sViewsWithIds.put(R.id.commodity_ranking_sales_poster_tv, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CydlCommodityBasicinformationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CydlCommodityBasicinformationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, the one handled in onFieldChange. bindings[1]
        // holds a binding object, not a view, and is cast to the atmosphere binding type. The
        // other casts must match the widgets at their slots: for example, slot 23 is
        // mParameterRecyclerView and is cast to RecyclerView.
        super(bindingComponent, root, 1
            , (com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCommodityBasicinformationAtmosphereViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.mivaro.mobile.lsy.base.widget.TagsFlowLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView) bindings[30]
            , (com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView) bindings[29]
            , (com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first rebind pass runs and also executes the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is replaced by this single bit; the
                // nested binding is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        atmosphereView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in atmosphereView counts even when this binding's own flags are zero.
        if (atmosphereView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner as this binding.
        atmosphereView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false and marks nothing
                // dirty.
                return onChangeAtmosphereView((com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCommodityBasicinformationAtmosphereViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAtmosphereView(com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCommodityBasicinformationAtmosphereViewBinding AtmosphereView, int fieldId) {
        // Only BR._all sets bit 0x1. For example, a notification with BR._all turns mDirtyFlags 0
        // into 0x1 and returns true, so a rebind is requested. Any other field id is ignored.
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
            // Flags are cleared before the nested pass. executeBindingsOn then runs
            // atmosphereView's pending bindings within this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(atmosphereView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AtmosphereView
        flag 1 (0x2L): null
    flag mapping end*/
}
