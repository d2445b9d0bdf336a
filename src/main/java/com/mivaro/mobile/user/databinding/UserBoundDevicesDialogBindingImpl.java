/*
 * Concrete binding for user_bound_devices_dialog. The constructor gets the five views from
 * mapBindings through sViewsWithIds, passes them to the parent, tags the root and calls
 * invalidateAll. There are no variables, so executeBindings only clears the dirty flag, and
 * hasPendingBindings reports true until that happens.
 */
package com.mivaro.mobile.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.user.R;

public class UserBoundDevicesDialogBindingImpl extends UserBoundDevicesDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the views; slot 0 is kept for the root, which is why the array size
        // passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_desc_tv, 1);
        sViewsWithIds.put(R.id.device_title_tv, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.device_know_btn, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public UserBoundDevicesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserBoundDevicesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: R.id.device_know_btn maps to 5, so bindings[5]
        // becomes deviceKnowBtn, the second argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 0 is the layout root, cast to its CardView type.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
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
        // Returns true for every variable id, although nothing is stored.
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
