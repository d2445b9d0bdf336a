/*
 * Binds the distribution-info form's layout to Java fields. Its constructor maps the inflated tree
 * once, hands the six item rows and the confirm button to the parent constructor in the parent's
 * parameter order, and keeps the root LinearLayoutCompat. With no variables or observed fields,
 * the rebind cycle only raises and clears one dirty bit.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.widget.ModifyDistributionInfoItemView;

public class ActivityModifyDistributionInfoBindingImpl extends ActivityModifyDistributionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array, with 0 reserved for the root; for example
        // address_view goes to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consignee_view, 1);
        sViewsWithIds.put(R.id.mobile_num_view, 2);
        sViewsWithIds.put(R.id.area_view, 3);
        sViewsWithIds.put(R.id.address_view, 4);
        sViewsWithIds.put(R.id.delivery_time_view, 5);
        sViewsWithIds.put(R.id.notes_view, 6);
        sViewsWithIds.put(R.id.sure_btn, 7);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ActivityModifyDistributionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityModifyDistributionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: the parent constructor lists address, area,
        // consignee, delivery time, mobile number, notes, button, so bindings[4] comes first and
        // bindings[1] third.
        super(bindingComponent, root, 0
            , (ModifyDistributionInfoItemView) bindings[4]
            , (ModifyDistributionInfoItemView) bindings[3]
            , (ModifyDistributionInfoItemView) bindings[1]
            , (ModifyDistributionInfoItemView) bindings[5]
            , (ModifyDistributionInfoItemView) bindings[2]
            , (ModifyDistributionInfoItemView) bindings[6]
            , (AppCompatButton) bindings[7]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks a pending pass; requestRebind schedules executeBindings, which
                // clears it.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x1, so
     * hasPendingBindings is true from construction until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
