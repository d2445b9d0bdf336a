/*
 * Concrete binding for the return-details goods item: one pass over the inflated tree finds the
 * root and ten views with ids, and those views are handed to the base class. No variables or
 * observable fields are bound here. As a result, the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag and writes no view content.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderItemReturnDetailsGoodsBindingImpl extends PosOrderItemReturnDetailsGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_return_details, 1);
        sViewsWithIds.put(R.id.rl_goods_name, 2);
        sViewsWithIds.put(R.id.goods_name, 3);
        sViewsWithIds.put(R.id.goods_price, 4);
        sViewsWithIds.put(R.id.goods_count, 5);
        sViewsWithIds.put(R.id.sales_tip, 6);
        sViewsWithIds.put(R.id.item_refund_order_item_id_info, 7);
        sViewsWithIds.put(R.id.item_refund_order_item_id_title, 8);
        sViewsWithIds.put(R.id.item_refund_order_item_id, 9);
        sViewsWithIds.put(R.id.order_line_no_copy, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PosOrderItemReturnDetailsGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all 11 slots using sViewsWithIds; the
        // private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PosOrderItemReturnDetailsGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then records this
        // binding on root, so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; any nonzero value makes hasPendingBindings
                // report true until executeBindings clears it.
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
            // Accepts any variable id and returns true without storing anything, since this class
            // has no bindable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no observed field exists to report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
