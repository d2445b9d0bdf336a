/*
 * Concrete binding for the expiration-warning layout. sViewsWithIds gives the refresh layout, list
 * and error view slots 1 to 3, and mapBindings fills a four-slot array from the root. The private
 * constructor passes those slots to the superclass in reverse order and keeps slot 0 as the root
 * FrameLayout. With no variables declared, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty flag.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;

public class FragmentStoreCloudWarehouseExpirationWarningBindingImpl extends FragmentStoreCloudWarehouseExpirationWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
        sViewsWithIds.put(R.id.load_err_view, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentStoreCloudWarehouseExpirationWarningBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one root slot plus the three ids in the table. It must be raised if an id
        // is added, since the slots index into an array of that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStoreCloudWarehouseExpirationWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LsyLoadingErrorView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding on the root lets a later bind() call on the same view find this
        // instance.
        setRootTag(root);
        // Starts with a rebind requested, so executeBindings runs once after construction.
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
        // No observable fields are tracked, so a field change never asks for a rebind.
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
