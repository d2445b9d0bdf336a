/*
 * Builds the binding for the change supplier dialog layout from a root view. mapBindings fills a
 * four-slot array using the static id table, and the constructor passes the typed views up while
 * keeping the root ConstraintLayout privately. The dirty flag starts as all ones and is set to 0x1
 * by the constructor's invalidateAll. It goes to 0 when executeBindings runs, and that is all
 * hasPendingBindings reports.
 */
package com.mivaro.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;

public class LsyHomeChangeSupplierDialogBindingImpl extends LsyHomeChangeSupplierDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, close button and list take slots 1, 2 and 3, and slot 0 is the root.
        sViewsWithIds.put(R.id.supplier_title_tv, 1);
        sViewsWithIds.put(R.id.supplier_close_tv, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LsyHomeChangeSupplierDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LsyHomeChangeSupplierDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are given in reverse slot order: slot 3 (the list) first, then slots 2 and 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments above so the scheduled rebind finds the binding fully
        // built.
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
        // No observable field is registered, so a change is never reported as needing a rebind.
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
