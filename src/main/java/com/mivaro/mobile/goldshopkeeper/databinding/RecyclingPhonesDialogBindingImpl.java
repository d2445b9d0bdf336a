/*
 * Concrete binding for the recycling phones dialog layout that locates its views once and has no
 * variables to bind. The static table maps six view ids to slots 1 through 6 of the array returned
 * by mapBindings, and slot 0 holds the root ConstraintLayout. The private constructor casts each
 * slot and hands the views to the parent constructor in the parent's parameter order. dirtyFlags
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it, each under the object's lock.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public class RecyclingPhonesDialogBindingImpl extends RecyclingPhonesDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor; for example,
        // R.id.dialog_cancel_btn is slot 4, which becomes the first view argument,
        // dialogCancelBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title_tv, 1);
        sViewsWithIds.put(R.id.dialog_input_num_et, 2);
        sViewsWithIds.put(R.id.line0, 3);
        sViewsWithIds.put(R.id.dialog_cancel_btn, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.dialog_sure_btn, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public RecyclingPhonesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at index 0 plus the six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclingPhonesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatEditText) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[3]
                , (View) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, and any nonzero value means a rebind is
            // pending.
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
        // The layout declares no variables, so the value is ignored and true is returned for any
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
        synchronized (this) {
            // No view is written to; running only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
}
