/*
 * Concrete binding for the modify delivery information layout that maps fifteen slots and passes
 * them to the abstract parent. Slot 0 is the root ConstraintLayout, slots 1 to 6 the included item
 * rows, slot 7 the back icon, slots 8 to 13 the lines and slot 14 the submit button. The six row
 * bindings are tracked as observed fields 0 to 5, each with its own dirty bit, while bit 0x40
 * stands for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach all six rows, so the rows are rebound and lifecycle-scoped together
 * with this binding.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderActivityModifyDeliveryInformationBindingImpl extends PosOrderActivityModifyDeliveryInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The includes sit inside slot 0, and slots 1 to 6 receive the rows in this order:
        // consignee, phone number, area, address, delivery time, notes.
        sIncludes.setIncludes(0, 
            new String[] {"pos_order_item_view", "pos_order_item_view", "pos_order_item_view", "pos_order_item_view", "pos_order_item_view", "pos_order_item_view"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.pos_order_item_view,
                R.layout.pos_order_item_view,
                R.layout.pos_order_item_view,
                R.layout.pos_order_item_view,
                R.layout.pos_order_item_view,
                R.layout.pos_order_item_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 7);
        sViewsWithIds.put(R.id.line0, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.line5, 12);
        sViewsWithIds.put(R.id.line6, 13);
        sViewsWithIds.put(R.id.submit_btn, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PosOrderActivityModifyDeliveryInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 matches the IncludedLayouts size and the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PosOrderActivityModifyDeliveryInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the indices jump:
        // addressTv is slot 4, areaTv slot 3 and consigneeTv slot 1. Swapping two casts of the
        // same type would compile but wire the wrong row.
        super(bindingComponent, root, 6
            , (PosOrderItemViewBinding) bindings[4]
            , (PosOrderItemViewBinding) bindings[3]
            , (View) bindings[7]
            , (PosOrderItemViewBinding) bindings[1]
            , (PosOrderItemViewBinding) bindings[5]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (PosOrderItemViewBinding) bindings[6]
            , (PosOrderItemViewBinding) bindings[2]
            , (AppCompatButton) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x40L and invalidates every row before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40L is the full-invalidate bit, one above the six per-row bits 0x1 to 0x20.
                mDirtyFlags = 0x40L;
        }
        // Each row is invalidated too, so a full rebind reaches all six.
        consigneeTv.invalidateAll();
        phoneNumTv.invalidateAll();
        areaTv.invalidateAll();
        addressTv.invalidateAll();
        deliveryTimeTv.invalidateAll();
        notesTv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked in slot order, and the first one with pending work ends the check.
        if (consigneeTv.hasPendingBindings()) {
            return true;
        }
        if (phoneNumTv.hasPendingBindings()) {
            return true;
        }
        if (areaTv.hasPendingBindings()) {
            return true;
        }
        if (addressTv.hasPendingBindings()) {
            return true;
        }
        if (deliveryTimeTv.hasPendingBindings()) {
            return true;
        }
        if (notesTv.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 5 map to the rows consignee, phone number, area, address, delivery
        // time and notes; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onConsigneeTvChanged((PosOrderItemViewBinding) object, fieldId);
            case 1 :
                return onPhoneNumTvChanged((PosOrderItemViewBinding) object, fieldId);
            case 2 :
                return onAreaTvChanged((PosOrderItemViewBinding) object, fieldId);
            case 3 :
                return onAddressTvChanged((PosOrderItemViewBinding) object, fieldId);
            case 4 :
                return onDeliveryTimeTvChanged((PosOrderItemViewBinding) object, fieldId);
            case 5 :
                return onNotesTvChanged((PosOrderItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onConsigneeTvChanged(PosOrderItemViewBinding ConsigneeTv, int fieldId) {
        // Only a BR._all change marks the row dirty; a change to a single property of the row
        // returns false. If consignee and notes both report BR._all, the flags become 0x1 | 0x20 =
        // 0x21.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumTvChanged(PosOrderItemViewBinding PhoneNumTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAreaTvChanged(PosOrderItemViewBinding AreaTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressTvChanged(PosOrderItemViewBinding AddressTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeliveryTimeTvChanged(PosOrderItemViewBinding DeliveryTimeTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onNotesTvChanged(PosOrderItemViewBinding NotesTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every row as well as to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        consigneeTv.setLifecycleOwner(lifecycleOwner);
        phoneNumTv.setLifecycleOwner(lifecycleOwner);
        areaTv.setLifecycleOwner(lifecycleOwner);
        addressTv.setLifecycleOwner(lifecycleOwner);
        deliveryTimeTv.setLifecycleOwner(lifecycleOwner);
        notesTv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change reported during the row passes sets a bit again
            // and is not lost.
            mDirtyFlags = 0;
        }
        // The row passes run in slot order.
        executeBindingsOn(consigneeTv);
        executeBindingsOn(phoneNumTv);
        executeBindingsOn(areaTv);
        executeBindingsOn(addressTv);
        executeBindingsOn(deliveryTimeTv);
        executeBindingsOn(notesTv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
