/*
 * Joins three nested row bindings into the shipper information container and keeps them in step
 * with the parent. Invalidation, pending-binding checks, the lifecycle owner and execution are all
 * passed on to the three children. The container binds no variables or expressions itself, so
 * executeBindings only clears the mask and runs each child. A change event from a child arrives as
 * local field 0, 1 or 2 and sets dirty bit 0x1, 0x2 or 0x4.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderShipperInformationViewBindingImpl extends PosOrderShipperInformationViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the three included rows at 1 to 3, and the two buttons and
        // the barrier found by id at 4 to 6. The constructor hands slot 1 to expectedTimeView,
        // slot 2 to consigneeView and slot 3 to shippingAddressView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"pos_order_horizontal_two_content_item_view", "pos_order_horizontal_two_content_item_view", "pos_order_horizontal_two_content_item_view"},
            new int[] {1, 2, 3},
            new int[] {com.mivaro.mobile.pscassistant.order.R.layout.pos_order_horizontal_two_content_item_view,
                com.mivaro.mobile.pscassistant.order.R.layout.pos_order_horizontal_two_content_item_view,
                com.mivaro.mobile.pscassistant.order.R.layout.pos_order_horizontal_two_content_item_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modify_delivery_btn, 4);
        sViewsWithIds.put(R.id.view_modification_history_btn, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PosOrderShipperInformationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PosOrderShipperInformationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields stand for the nested bindings, and their indexes 0, 1 and 2 are
        // the cases onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.mivaro.mobile.pscassistant.order.databinding.PosOrderHorizontalTwoContentItemViewBinding) bindings[2]
            , (com.mivaro.mobile.pscassistant.order.databinding.PosOrderHorizontalTwoContentItemViewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.mivaro.mobile.pscassistant.order.databinding.PosOrderHorizontalTwoContentItemViewBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the parent's full-refresh bit, then invalidates each child, so the whole
                // tree is rebound on the next pass.
                mDirtyFlags = 0x8L;
        }
        expectedTimeView.invalidateAll();
        consigneeView.invalidateAll();
        shippingAddressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work when its own mask or any child has some. The children
        // are checked in this order, and the check stops at the first that answers true.
        if (expectedTimeView.hasPendingBindings()) {
            return true;
        }
        if (consigneeView.hasPendingBindings()) {
            return true;
        }
        if (shippingAddressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as the parent, so lifecycle-aware data inside the rows is
        // observed under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        expectedTimeView.setLifecycleOwner(lifecycleOwner);
        consigneeView.setLifecycleOwner(lifecycleOwner);
        shippingAddressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the order of the local fields: 0 expected time, 1 consignee, 2
        // shipping address. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeExpectedTimeView((com.mivaro.mobile.pscassistant.order.databinding.PosOrderHorizontalTwoContentItemViewBinding) object, fieldId);
            case 1 :
                return onChangeConsigneeView((com.mivaro.mobile.pscassistant.order.databinding.PosOrderHorizontalTwoContentItemViewBinding) object, fieldId);
            case 2 :
                return onChangeShippingAddressView((com.mivaro.mobile.pscassistant.order.databinding.PosOrderHorizontalTwoContentItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpectedTimeView(com.mivaro.mobile.pscassistant.order.databinding.PosOrderHorizontalTwoContentItemViewBinding ExpectedTimeView, int fieldId) {
        // Only the catch-all BR._all id marks the row dirty. A change to a single property of the
        // child returns false and leaves the parent's mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsigneeView(com.mivaro.mobile.pscassistant.order.databinding.PosOrderHorizontalTwoContentItemViewBinding ConsigneeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingAddressView(com.mivaro.mobile.pscassistant.order.databinding.PosOrderHorizontalTwoContentItemViewBinding ShippingAddressView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared without being read, because no expression of the parent depends on it.
     * executeBindingsOn then runs each child's pending bindings in a fixed order: expected time,
     * consignee, shipping address.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(expectedTimeView);
        executeBindingsOn(consigneeView);
        executeBindingsOn(shippingAddressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: expectedTimeView
        0x2L: consigneeView
        0x4L: shippingAddressView
        0x8L: all
    */
}
