/*
 * Concrete binding for the user role view layout that locates its seven views and writes no data
 * to them. mapBindings returns an eight-slot array whose slot numbers come from the static id
 * table, with the root LinearLayoutCompat at 0. The private constructor reorders those slots into
 * the parent's alphabetical parameter list. invalidateAll sets dirtyFlags to 0x1, executeBindings
 * clears it and hasPendingBindings reads it, each inside synchronized(this).
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

public class UserRoleViewBindingImpl extends UserRoleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow layout order: for example, R.id.role_type_tv is 1 and is passed last as
        // roleTypeTv, while role_merchant_Rv is 2 and is passed first as roleMerchantRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.role_type_tv, 1);
        sViewsWithIds.put(R.id.role_merchant_Rv, 2);
        sViewsWithIds.put(R.id.role_store_container, 3);
        sViewsWithIds.put(R.id.role_store_tv, 4);
        sViewsWithIds.put(R.id.role_select_store_Rv, 5);
        sViewsWithIds.put(R.id.role_staff_tv, 6);
        sViewsWithIds.put(R.id.role_staff_Rv, 7);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L;

    public UserRoleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root at index 0 and the id slots 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserRoleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (RecyclerView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field and the root tag are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id is accepted and ignored, since the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending state changes; the RecyclerViews and texts keep whatever callers
            // set on them.
            this.dirtyFlags = 0;
        }
    }
}
