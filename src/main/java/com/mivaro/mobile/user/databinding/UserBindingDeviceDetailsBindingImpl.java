/*
 * Concrete binding for user_binding_device_details. The constructor gets the views listed in
 * sViewsWithIds from mapBindings, passes them to the parent, tags the root and calls
 * invalidateAll. The layout has no variables, so no view is ever updated. Only the dirty flag
 * changes: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package com.mivaro.mobile.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.user.R;

public class UserBindingDeviceDetailsBindingImpl extends UserBindingDeviceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so 8
        // views need the array size of 9 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title1, 1);
        sViewsWithIds.put(R.id.pic1, 2);
        sViewsWithIds.put(R.id.title2, 3);
        sViewsWithIds.put(R.id.pic2, 4);
        sViewsWithIds.put(R.id.title3, 5);
        sViewsWithIds.put(R.id.pic3, 6);
        sViewsWithIds.put(R.id.title4, 7);
        sViewsWithIds.put(R.id.pic4, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public UserBindingDeviceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserBindingDeviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: R.id.pic1 maps to 2, so
        // bindings[2] becomes pic1, and R.id.title1 maps to 1, so bindings[1] becomes title1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 holds the layout root, cast to its NestedScrollView type.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later bind calls on that view can find it.
        setRootTag(root);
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
        // Returns true for every variable id without storing anything.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
