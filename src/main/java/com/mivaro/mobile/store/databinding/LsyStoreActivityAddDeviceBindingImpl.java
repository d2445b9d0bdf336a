/*
 * Concrete binding for the add-device layout. A static table maps each view id to a slot number,
 * mapBindings fills a 14-slot array with the root ConstraintLayout in slot 0, and the private
 * constructor hands slots 1 to 13 to the abstract class. The layout has no variables or observed
 * fields, so the dirty-flag cycle handles a single bit: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.mivaro.mobile.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public class LsyStoreActivityAddDeviceBindingImpl extends LsyStoreActivityAddDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is reserved for the root view, and the
        // constructor reads the views back by these numbers.
        sViewsWithIds.put(R.id.add_device_tv, 1);
        sViewsWithIds.put(R.id.connecting_iv, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.camera_network_loading_view, 4);
        sViewsWithIds.put(R.id.camera_successful_tv, 5);
        sViewsWithIds.put(R.id.adding_camera_loading_view, 6);
        sViewsWithIds.put(R.id.adding_camera_tv, 7);
        sViewsWithIds.put(R.id.show_loading, 8);
        sViewsWithIds.put(R.id.password_prompt_btn, 9);
        sViewsWithIds.put(R.id.tip_device_lamp_tv, 10);
        sViewsWithIds.put(R.id.pilot_lamp_tv, 11);
        sViewsWithIds.put(R.id.pilot_no_lamp_tv, 12);
        sViewsWithIds.put(R.id.show_lamp_tip_view, 13);
    }
    /**
     * Starts all-ones so bindings count as pending until the constructor's invalidateAll narrows
     * it to one bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LsyStoreActivityAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LsyStoreActivityAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the abstract constructor's parameter order, not slot order. For example,
        // slot 6, the adding-camera progress bar, is the second view argument. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
            ,(android.widget.ProgressBar) bindings[6]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[7]
            ,(android.widget.ProgressBar) bindings[4]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[9]
            ,(androidx.appcompat.widget.AppCompatButton) bindings[11]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[12]
            ,(android.widget.ProgressBar) bindings[3]
            ,(androidx.constraintlayout.widget.Group) bindings[13]
            ,(androidx.constraintlayout.widget.Group) bindings[8]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write to the views, so clearing the flag is the entire
            // binding pass.
            mDirtyFlags = 0;
        }
    }
}
