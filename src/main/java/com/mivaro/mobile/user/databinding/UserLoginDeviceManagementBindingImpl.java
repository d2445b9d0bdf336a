/*
 * Concrete binding for user_login_device_management. The constructor pulls the four views from
 * mapBindings through sViewsWithIds, passes them to the parent, tags the root and calls
 * invalidateAll. setVariable sends the controller id to setController, which only stores the
 * reference. executeBindings reads nothing and only clears the dirty flags, so no view changes
 * when a controller is set.
 */
package com.mivaro.mobile.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.user.BR;
import com.mivaro.mobile.user.R;

public class UserLoginDeviceManagementBindingImpl extends UserLoginDeviceManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views in slots 1 to 4 plus the root in slot 0 give the array size of 5 passed
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layer, 1);
        sViewsWithIds.put(R.id.user_device_icon, 2);
        sViewsWithIds.put(R.id.user_device_tip, 3);
        sViewsWithIds.put(R.id.mRecyclerView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserLoginDeviceManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserLoginDeviceManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: R.id.mRecyclerView maps to 4, so bindings[4]
        // becomes mRecyclerView, the second argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Layer) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the layout root, cast to its ConstraintLayout type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit alone, leaving the controller bit clear.
                mDirtyFlags = 0x2L;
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
        // Only BR.controller is accepted; any other id returns false, so the caller can tell that
        // the variable does not belong to this binding.
        if (BR.controller == variableId) {
            setController((com.mivaro.mobile.user.accoutsecurity.controll.LoginDeviceManagementController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.mivaro.mobile.user.accoutsecurity.controll.LoginDeviceManagementController Controller) {
        // Stores the reference only: it sets no dirty bit and requests no rebind.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L: controller, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
