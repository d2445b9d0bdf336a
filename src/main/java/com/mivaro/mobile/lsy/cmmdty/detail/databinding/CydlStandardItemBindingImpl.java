/*
 * Completes the standard item binding: it locates the layout's views, fills the parent's fields
 * and keeps a dirty-flag word that tells the runtime whether a rebind is pending. The constructor
 * ends with invalidateAll, so a fresh binding reports pending work until executeBindings runs and
 * zeroes the flags. setVariable accepts only the bean variable and forwards it to setBean.
 * executeBindings writes nothing to any view.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.cmmdty.detail.BR;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlStandardItemBindingImpl extends CydlStandardItemBinding {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the ids
     * take slots 1 to 15, and the constructor's casts read those same slot numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.standard_container_view, 1);
        sViewsWithIds.put(R.id.tv_standard_name, 2);
        sViewsWithIds.put(R.id.tv_partnumber, 3);
        sViewsWithIds.put(R.id.tv_copy, 4);
        sViewsWithIds.put(R.id.tv_standard_price, 5);
        sViewsWithIds.put(R.id.tv_profit_rate, 6);
        sViewsWithIds.put(R.id.promotion_label_tv, 7);
        sViewsWithIds.put(R.id.tf_activity_list, 8);
        sViewsWithIds.put(R.id.tv_arrival_notice_tip, 9);
        sViewsWithIds.put(R.id.ll_buy_number_container_view, 10);
        sViewsWithIds.put(R.id.tv_standard_sub, 11);
        sViewsWithIds.put(R.id.tv_standard_edit, 12);
        sViewsWithIds.put(R.id.tv_standard_add, 13);
        sViewsWithIds.put(R.id.tv_goods_car_number, 14);
        sViewsWithIds.put(R.id.limited_event_tips_tv, 15);
    }
    // pending rebind flags; every bit starts set
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CydlStandardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 is one root slot plus the 15 id entries above. A smaller count would
        // leave the higher slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CydlStandardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given in sViewsWithIds. For example, tvStandardName reads
        // slot 2 because tv_standard_name was put at 2, and limitedEventTipsTv reads slot 15.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.mivaro.mobile.lsy.base.widget.TagsFlowLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root view once its views have been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, not every bit. Any non-zero value is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        // Called after the flags are set, so the scheduled pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so this instance's flags are the only thing checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any id other than BR.bean, nothing is stored and false is returned.
        if (BR.bean == variableId) {
            setBean((com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean Bean) {
        // Stores the reference, null included. No flag is set and no rebind is requested here.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable field is registered and every change
        // report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
