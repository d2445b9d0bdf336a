/*
 * Concrete binding for the visible editing dialog layout. The public constructor has mapBindings
 * collect the root ConstraintLayout and four id-tagged views into a five-slot array, hands them to
 * the abstract base, and marks the binding dirty. No variables or observable fields are handled,
 * so onFieldChange reports no change and executeBindings only clears the dirty flag.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivaro.mobile.lsy.goodsdetail.R;

public class PosdetailVisibleEditingDialogBindingImpl extends PosdetailVisibleEditingDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The snake_case ids body_container_view, delete_content_btn and dialog_close_btn fill the
    // camelCase fields. Slot 0 is the root, so the array size of 5 passed below is the highest
    // slot, 4, plus one.
    sViewsWithIds.put(R.id.body_container_view, 1);
    sViewsWithIds.put(R.id.tvOpen, 2);
    sViewsWithIds.put(R.id.delete_content_btn, 3);
    sViewsWithIds.put(R.id.dialog_close_btn, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Every bit is set at first, which makes the binding pending from construction.
   */
  private long mDirtyFlags = -1L;

  public PosdetailVisibleEditingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PosdetailVisibleEditingDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read as 1, 3, 4, 2 to match the base parameter order bodyContainerView,
    // deleteContentBtn, dialogCloseBtn, tvOpen.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks one dirty bit and asks for a rebind, so executeBindings will run and clear the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Under the shared lock, so a concurrent hasPendingBindings sees either the old flag or 0,
    // never a partial value.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
