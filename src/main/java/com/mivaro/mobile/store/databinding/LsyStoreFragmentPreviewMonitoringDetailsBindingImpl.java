/*
 * Places the three ids in the table into array slots 1 to 3, with slot 0 holding the FrameLayout
 * root, and passes those views to the parent constructor. There are no variables to bind, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.mivaro.mobile.store.databinding;

import android.view.View;

import com.mivaro.mobile.store.R;

public class LsyStoreFragmentPreviewMonitoringDetailsBindingImpl extends LsyStoreFragmentPreviewMonitoringDetailsBinding  {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.grid_layout, 1);
    sViewsWithIds.put(R.id.monitor_left_btn, 2);
    sViewsWithIds.put(R.id.monitor_right_btn, 3);
  }

  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootLayout;

  /**
   * Begins with all bits set, so a pending rebind is reported until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LsyStoreFragmentPreviewMonitoringDetailsBindingImpl(
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Four slots: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LsyStoreFragmentPreviewMonitoringDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes monitorLeftBtn and slot 3 becomes monitorRightBtn, matching the ids
    // registered for them in the static table.
    super(bindingComponent, root, 0, (android.widget.GridLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3]);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
    // The check runs under the same lock that invalidateAll and executeBindings take when they
    // write the flags.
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
