/*
 * Maps the five view ids of the PTZ motor layout into slots 1 to 5 of the array that mapBindings
 * fills, with slot 0 holding the ConstraintLayout root, and hands those views to the parent
 * constructor. The class has no variables or observed fields, so its rebind cycle only toggles the
 * dirty flag.
 */
package com.mivaro.mobile.store.databinding;

import android.view.View;

import com.mivaro.mobile.store.R;

public class LsyStoreFragmentPtzMotorBindingImpl extends LsyStoreFragmentPtzMotorBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.close_btn, 2);
    sViewsWithIds.put(R.id.device_info_ptz_motor_stick, 3);
    sViewsWithIds.put(R.id.device_info_ptz_motor_reset_tv, 4);
    sViewsWithIds.put(R.id.bottom_guide, 5);
  }

  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public LsyStoreFragmentPtzMotorBindingImpl(
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Six slots cover the root plus the five ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LsyStoreFragmentPtzMotorBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to fit the parent's parameter list: slot 5 is bottom_guide and
    // becomes bottomGuide, and slot 1 is title_tv and becomes titleTv.
    super(bindingComponent, root, 0, (android.view.View) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[4], (com.jaltatia.smbcloudsdk.widget.PTZMotorJoyStick) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind; executeBindings then resets it to 0.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No local fields are observed, so no change ever reports a need to rebind.
   */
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
}
