/*
 * Fills the four view fields of the time-view binding from the inflated layout and keeps a dirty
 * flag, the only state its methods share. The public constructor collects the views with
 * mapBindings, and the private one passes them up by index and schedules a first rebind. Nothing
 * is bound, so executeBindings just clears the flag.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivaro.mobile.lsy.sales.R;

public class LsySalesSelfPickupTimeViewBindingImpl extends LsySalesSelfPickupTimeViewBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new android.util.SparseIntArray();
        // Slot 0 is the root, so the four views take slots 1 to 4, and the array size passed below
        // is 5.
        viewIndexMap.put(R.id.title_bar, 1);
        viewIndexMap.put(R.id.start_time_et, 2);
        viewIndexMap.put(R.id.line0, 3);
        viewIndexMap.put(R.id.end_time_et, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bind data changed.
    private long dirtyFlags = -1;

    public LsySalesSelfPickupTimeViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }

    private LsySalesSelfPickupTimeViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Order follows the superclass constructor: bindings[4] is end_time_et, [3] is line0, [2]
        // is start_time_et and [1] is title_bar.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatEditText) bindings[4],
                (android.view.View) bindings[3], (androidx.appcompat.widget.AppCompatEditText) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag on the root, then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without touching any view.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
