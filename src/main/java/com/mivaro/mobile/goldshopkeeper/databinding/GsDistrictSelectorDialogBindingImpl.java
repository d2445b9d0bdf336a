/*
 * Concrete binding for the district selector dialog layout. sViewsWithIds numbers the title, close
 * icon, divider and selection frame 1 to 4, and mapBindings collects them into a five-slot array.
 * The private constructor passes them to the superclass and keeps slot 0 as the root
 * ConstraintLayout. No variables are declared, so the rebinding cycle only raises and clears one
 * dirty flag.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public class GsDistrictSelectorDialogBindingImpl extends GsDistrictSelectorDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_sa_title, 1);
        sViewsWithIds.put(R.id.iv_dialog_sa_close, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.fl_select_area, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GsDistrictSelectorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Five slots: the root at 0 plus four identified views. The number must stay one above the
        // largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GsDistrictSelectorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests an initial rebind so the dirty flag is cleared by the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-bits value the field starts with before
            // the constructor's invalidateAll resets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value, so this only records that the bindings are current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
