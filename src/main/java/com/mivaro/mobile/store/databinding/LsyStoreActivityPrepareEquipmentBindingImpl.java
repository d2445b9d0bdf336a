/*
 * Concrete binding for the prepare-equipment layout. It finds the root ConstraintLayout and eight
 * id-bearing views in one pass over the inflated tree and hands them to the abstract parent. No
 * variables or observable fields are bound, so its only state is a dirty-flag word, read and
 * written under the instance lock. Construction marks that word dirty and schedules a rebind, and
 * executeBindings then just clears it.
 */
package com.mivaro.mobile.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public class LsyStoreActivityPrepareEquipmentBindingImpl extends LsyStoreActivityPrepareEquipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids take slots 1 to 8 and the array length passed below is 9. Adding a view
        // needs a new slot number and a larger length.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preparation_big_tv, 1);
        sViewsWithIds.put(R.id.preparation_small_tv, 2);
        sViewsWithIds.put(R.id.test_camera_iv, 3);
        sViewsWithIds.put(R.id.flicker_back_iv, 4);
        sViewsWithIds.put(R.id.flicker_iv, 5);
        sViewsWithIds.put(R.id.wireless_net_camera_tv, 6);
        sViewsWithIds.put(R.id.pilot_lamp_tv, 7);
        sViewsWithIds.put(R.id.pilot_no_lamp_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LsyStoreActivityPrepareEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private LsyStoreActivityPrepareEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not slot order. For example,
        // bindings[4] from flicker_back_iv goes first, and bindings[1] from preparation_big_tv
        // goes fifth. The 0 is the count of tracked observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root, so the
        // binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the field's all-ones start value with 1 keeps hasPendingBindings true
                // until executeBindings stores 0.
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
            // Nothing is stored: every variable id is accepted and its value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * With no expressions to evaluate, a rebind pass only resets the flag to 0.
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
