package com.mivaro.mobile.lsy.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.BR;
import com.mivaro.mobile.lsy.order.R;

/**
 * Binds the freight order detail content; it has no variables, so binding only clears the dirty flag.
 */
public class LsyOrderActivityNewFreightOrderDetailBindingImpl extends LsyOrderActivityNewFreightOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_freight_order_state, 1);
        sViewsWithIds.put(R.id.tv_order_operator_tips, 2);
        sViewsWithIds.put(R.id.tv_address_way, 3);
        sViewsWithIds.put(R.id.tv_contact, 4);
        sViewsWithIds.put(R.id.rl_call, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_cmmdty_num_tips, 7);
        sViewsWithIds.put(R.id.list_view, 8);
        sViewsWithIds.put(R.id.total_fee_name, 9);
        sViewsWithIds.put(R.id.tv_total_freight, 10);
        sViewsWithIds.put(R.id.order_info_store, 11);
        sViewsWithIds.put(R.id.order_info_order_no, 12);
        sViewsWithIds.put(R.id.tv_copy_order_no, 13);
        sViewsWithIds.put(R.id.order_info_creator, 14);
        sViewsWithIds.put(R.id.order_info_takeorder_time, 15);
        sViewsWithIds.put(R.id.order_info_pay_way, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LsyOrderActivityNewFreightOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LsyOrderActivityNewFreightOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mivaro.mobile.lsy.order.custom.PSCCustomListView) bindings[8]
            , (com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem) bindings[14]
            , (com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem) bindings[12]
            , (com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem) bindings[16]
            , (com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem) bindings[11]
            , (com.mivaro.mobile.lsy.order.custom.OrderDetailOrderInfoFourItem) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
