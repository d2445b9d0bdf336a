/*
 * Builds the picker binding from an inflated view tree. A static table gives each view ID a slot
 * number, and the constructor gathers the views into a seven-entry array. It then passes them to
 * the abstract parent in the parent's parameter order. The layout declares no variables or
 * observables, so the only state is a one-bit dirty flag: invalidateAll sets it in the constructor
 * and executeBindings clears it.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderDeliveryTimePickerBindingImpl extends PosOrderDeliveryTimePickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the bindings array, with slot 0 kept for the root ConstraintLayout. The
    // constructor casts entries by these exact numbers, so changing a slot here without changing
    // its cast would pass the wrong view to a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.btnSubmit, 2);
    sViewsWithIds.put(R.id.optionspicker, 3);
    sViewsWithIds.put(R.id.options1, 4);
    sViewsWithIds.put(R.id.options2, 5);
    sViewsWithIds.put(R.id.options3, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PosOrderDeliveryTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 7 is the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PosOrderDeliveryTimePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The third argument of 0 means no observable fields are watched. Array order differs from
    // parameter order: optionspicker is in slot 3 but is the last parameter.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (WheelView) bindings[4]
        , (WheelView) bindings[5]
        , (WheelView) bindings[6]
        , (LinearLayout) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the plain tag left on the root at inflation. setRootTag then links this binding to
    // the root so it can be found again from the view.
    this.mboundView0.setTag(null);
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
      // A non-zero value means a rebind was requested but executeBindings has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable ID without storing anything.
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
      // Only resets the flag, because no expression updates any view.
      mDirtyFlags = 0;
    }
  }
}
