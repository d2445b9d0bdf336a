/*
 * Connects the self-pickup record item layout to the view fields of
 * LsySalesSelfPickupRecordsItemViewBinding. The public constructor has mapBindings collect the
 * root and 18 views into one array, and the private constructor passes them to the superclass by
 * index. No variables or observable fields are bound, so a rebind only clears the dirty flag and
 * leaves the views as the layout made them.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivaro.mobile.lsy.sales.R;

public class LsySalesSelfPickupRecordsItemViewBindingImpl extends LsySalesSelfPickupRecordsItemViewBinding {
    /**
     * Null because the layout includes no other binding layouts; mapBindings takes this as its
     * table of included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // take 1 to 18.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.warehouse_iv, 1);
        viewIndexMap.put(R.id.warehouse_name_iv, 2);
        viewIndexMap.put(R.id.tv_tips, 3);
        viewIndexMap.put(R.id.line0, 4);
        viewIndexMap.put(R.id.pickup_order_num_tv, 5);
        viewIndexMap.put(R.id.pickup_date_tv, 6);
        viewIndexMap.put(R.id.line1, 7);
        viewIndexMap.put(R.id.mRecyclerView, 8);
        viewIndexMap.put(R.id.line2, 9);
        viewIndexMap.put(R.id.view_all_view, 10);
        viewIndexMap.put(R.id.view_all_tv, 11);
        viewIndexMap.put(R.id.view_all_arrow_iv, 12);
        viewIndexMap.put(R.id.line3, 13);
        viewIndexMap.put(R.id.all_btn_view, 14);
        viewIndexMap.put(R.id.pickup_details_tv, 15);
        viewIndexMap.put(R.id.cancel_pickup_tv, 16);
        viewIndexMap.put(R.id.delivery_receipt_tv, 17);
        viewIndexMap.put(R.id.reservation_self_pickup_tv, 18);
    }

    /**
     * Root ConstraintLayout, taken from slot 0. The dirty flag below starts at -1, so every bit
     * reads as pending until invalidateAll in the constructor sets it to 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bind data changed.
    private long dirtyFlags = -1;

    public LsySalesSelfPickupRecordsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                        @NonNull View root) {
        // 19 is the highest index in viewIndexMap plus one slot for the root, so adding a view to
        // the map means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIndexMap));
    }

    private LsySalesSelfPickupRecordsItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                                         Object[] bindings) {
        // Arguments follow the order of the superclass fields, not index order, and each cast must
        // match the map. For example, bindings[14] is all_btn_view as a LinearLayoutCompat and
        // bindings[1] is warehouse_iv as an image view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.LinearLayoutCompat) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (android.view.View) bindings[4], (android.view.View) bindings[7], (android.view.View) bindings[9],
                (android.view.View) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.LinearLayoutCompat) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root, then setRootTag records this
        // binding on the root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the flag is read and written consistently among invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and any id and value is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no observable is registered, so no change triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag and updates no view, so the views keep whatever values are set on
        // them through the public fields.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
