/*
 * Builds the district dialog binding: a static ID-to-slot table lets the constructor collect the
 * root and four views into a five-entry array. It then passes them in the parent's parameter
 * order. With no variables or observables, the only state is a one-bit dirty flag, which is set at
 * construction and cleared by executeBindings.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderDistrictSelectorDialogBindingImpl extends PosOrderDistrictSelectorDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root, so the views take slots 1 to 4. The constructor's casts depend
    // on these exact numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dialog_sa_title, 1);
    sViewsWithIds.put(R.id.iv_dialog_sa_close, 2);
    sViewsWithIds.put(R.id.line1, 3);
    sViewsWithIds.put(R.id.fl_select_area, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PosOrderDistrictSelectorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 5 is the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PosOrderDistrictSelectorDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Array order is not parameter order: flSelectArea comes from slot 4 but is the first view
    // argument.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (View) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's inflation tag before setRootTag links this binding to the root view.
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
      // Reports pending work until executeBindings resets the flag to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable ID and keeps nothing.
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
      // Only resets the flag, since no view depends on an expression.
      mDirtyFlags = 0;
    }
  }
}
