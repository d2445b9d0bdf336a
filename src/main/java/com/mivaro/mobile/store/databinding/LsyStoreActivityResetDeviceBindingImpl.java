/*
 * Concrete binding for the reset-device layout. It locates the root ConstraintLayout and four
 * id-bearing views in one walk of the tree and passes them to the abstract parent. No variables or
 * observable fields are bound. The only state is a dirty-flag word, changed under the instance
 * lock: it is marked dirty at construction, and executeBindings resets it.
 */
package com.mivaro.mobile.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public class LsyStoreActivityResetDeviceBindingImpl extends LsyStoreActivityResetDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Slot 0 is the root, so the four ids take slots 1 to 4 and mapBindings below receives a
        // length of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset_tv, 1);
        sViewsWithIds.put(R.id.reset_desc_tv, 2);
        sViewsWithIds.put(R.id.reset_iv, 3);
        sViewsWithIds.put(R.id.pilot_lamp_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LsyStoreActivityResetDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private LsyStoreActivityResetDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parent parameter order. For example, bindings[4] from pilot_lamp_tv
        // goes first, and bindings[1] from reset_tv goes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag before setRootTag attaches this binding to the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Moves the flag from all ones to 1 and schedules the rebind that will clear it.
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
            // Every id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing is bound, so running the rebind only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
