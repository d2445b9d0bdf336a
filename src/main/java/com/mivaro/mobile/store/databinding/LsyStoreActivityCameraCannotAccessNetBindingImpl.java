/*
 * Binds a layout whose views are found by the ids in sViewsWithIds. The constructor locates the
 * root ConstraintLayout and nine views, passes them to the superclass and then schedules one
 * rebind. The layout holds no variables or observed fields, so the dirty flag only moves from set
 * to cleared. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.mivaro.mobile.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public class LsyStoreActivityCameraCannotAccessNetBindingImpl extends LsyStoreActivityCameraCannotAccessNetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.connect_wifi_tv, 1);
        sViewsWithIds.put(R.id.connect_desc_tv, 2);
        sViewsWithIds.put(R.id.connect_tag1_tv, 3);
        sViewsWithIds.put(R.id.connect_content1_tv, 4);
        sViewsWithIds.put(R.id.connect_tag2_tv, 5);
        sViewsWithIds.put(R.id.connect_content2_tv, 6);
        sViewsWithIds.put(R.id.connect_tag3_tv, 7);
        sViewsWithIds.put(R.id.connect_content3_tv, 8);
        sViewsWithIds.put(R.id.retry_tv, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LsyStoreActivityCameraCannotAccessNetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes that array: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LsyStoreActivityCameraCannotAccessNetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts hand slots to the superclass in its parameter order rather than slot order, so
        // the first argument is slot 4, the view with id connect_content1_tv. The 0 means there
        // are no observed fields to track.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatButton) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the root has been mapped, and setRootTag then stores this
        // binding on the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, and requestRebind runs only after the lock is released.
        synchronized(this) {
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
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is the whole pass; until it runs,
        // hasPendingBindings returns true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
