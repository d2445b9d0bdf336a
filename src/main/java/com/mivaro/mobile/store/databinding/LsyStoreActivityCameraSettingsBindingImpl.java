/*
 * Fills the camera settings binding, where three views come from ids and three fields are child
 * bindings of the same included item layout. Those children are watched as local fields 0 to 2,
 * and each change handler sets its own bit in mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the children in the order name, id,
 * reconfigure. The parent never sets values on the children itself. Its executeBindings only
 * clears its flags and runs their pending bindings.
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
import androidx.lifecycle.LifecycleOwner;

import com.mivaro.mobile.store.BR;
import com.mivaro.mobile.store.R;

public class LsyStoreActivityCameraSettingsBindingImpl extends LsyStoreActivityCameraSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the includes at 1 to 3 and the id views at 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 says the includes sit directly in the root. mapBindings turns each one into a
        // child binding stored at slot 1, 2 or 3.
        sIncludes.setIncludes(0, 
            new String[] {"lsy_store_setting_item_view", "lsy_store_setting_item_view", "lsy_store_setting_item_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.lsy_store_setting_item_view,
                        R.layout.lsy_store_setting_item_view,
                        R.layout.lsy_store_setting_item_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line0, 4);
        sViewsWithIds.put(R.id.device_safe_view, 5);
        sViewsWithIds.put(R.id.delete_btn, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LsyStoreActivityCameraSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LsyStoreActivityCameraSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three child bindings handled in onFieldChange. Slot 1 becomes
        // deviceNameView and slot 2 becomes deviceIdView, the reverse of the parameter order.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[6]
            , (LsyStoreSettingItemViewBinding) bindings[2]
            , (LsyStoreSettingItemViewBinding) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[4]
            , (LsyStoreSettingItemViewBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also refreshes their views and not
        // only the parent's flag.
        deviceNameView.invalidateAll();
        deviceIdView.invalidateAll();
        reconfigureView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only once the parent's own flags are clear, and the check stops at
        // the first child with pending bindings.
        if (deviceNameView.hasPendingBindings()) {
            return true;
        }
        if (deviceIdView.hasPendingBindings()) {
            return true;
        }
        if (reconfigureView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so anything they observe follows the same lifecycle as
        // the parent.
        deviceNameView.setLifecycleOwner(lifecycleOwner);
        deviceIdView.setLifecycleOwner(lifecycleOwner);
        reconfigureView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child in the order deviceNameView, deviceIdView, reconfigureView.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceNameView((LsyStoreSettingItemViewBinding) object, fieldId);
            case 1 :
                return onChangeDeviceIdView((LsyStoreSettingItemViewBinding) object, fieldId);
            case 2 :
                return onChangeReconfigureView((LsyStoreSettingItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceNameView(LsyStoreSettingItemViewBinding DeviceNameView, int fieldId) {
        // Only a change of the whole child (BR._all) counts; any other field id leaves the flags
        // alone and returns false, so no rebind is asked for. For example, onFieldChange(1, child,
        // BR._all) ORs 0x2L into flags of 0, giving 0x2L, and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIdView(LsyStoreSettingItemViewBinding DeviceIdView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReconfigureView(LsyStoreSettingItemViewBinding ReconfigureView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away, in the same order used
        // by the other methods here.
        executeBindingsOn(deviceNameView);
        executeBindingsOn(deviceIdView);
        executeBindingsOn(reconfigureView);
    }
    // dirty flags: 0x1L deviceNameView, 0x2L deviceIdView, 0x4L reconfigureView, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
