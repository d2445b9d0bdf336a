/*
 * Builds the goods item binding by mapping fifteen child view ids to numbered slots. The
 * constructor resolves those slots once and passes the views to the parent class in its field
 * order. No variables or observable fields exist, so setVariable, onFieldChange and
 * executeBindings do no view work, and the rebind cycle only sets and clears a dirty flag.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderMstReturnchangeGoodsItemViewBindingImpl extends PosOrderMstReturnchangeGoodsItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indexes the constructor reads, and slot 0 is reserved for the root.
        // For example, goods_name maps to 2, and bindings[2] is passed as the fourth view
        // argument, which the parent stores in goodsName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_return_details, 1);
        sViewsWithIds.put(R.id.goods_name, 2);
        sViewsWithIds.put(R.id.barrier1, 3);
        sViewsWithIds.put(R.id.goods_price, 4);
        sViewsWithIds.put(R.id.goods_count, 5);
        sViewsWithIds.put(R.id.sales_tip, 6);
        sViewsWithIds.put(R.id.item_refund_order_item_id_title, 7);
        sViewsWithIds.put(R.id.item_refund_order_item_id, 8);
        sViewsWithIds.put(R.id.order_line_no_copy, 9);
        sViewsWithIds.put(R.id.barrier2, 10);
        sViewsWithIds.put(R.id.ly_return_head2, 11);
        sViewsWithIds.put(R.id.return_change_product_name, 12);
        sViewsWithIds.put(R.id.return_change_delivery_time, 13);
        sViewsWithIds.put(R.id.return_change_operator, 14);
        sViewsWithIds.put(R.id.return_change_product_code, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public PosOrderMstReturnchangeGoodsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates sixteen slots for the root and the fifteen ids above. This count must stay
        // larger than the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PosOrderMstReturnchangeGoodsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the parent's alphabetical parameter list.
        // For example, return_change_product_name (slot 12) goes last among the
        // OrderDetailOrderInfoItem arguments because its field sorts last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.OrderDetailOrderInfoItem) bindings[13]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.OrderDetailOrderInfoItem) bindings[14]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.OrderDetailOrderInfoItem) bindings[15]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.OrderDetailOrderInfoItem) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root carried into mapBindings, then setRootTag ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings stays true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock as its writers. The initial value has every bit set, so a
     * new instance reports pending work at once.
     */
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
        // Accepts any id and stores nothing, because there are no variable fields here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Updates no view here. Clearing the flag under the lock is its only effect, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
