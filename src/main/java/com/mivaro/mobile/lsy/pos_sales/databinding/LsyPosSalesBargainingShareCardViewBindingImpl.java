/*
 * Concrete binding for the share card layout. It looks up eleven id-bearing views under a
 * ConstraintLayout root and passes them to the parent's final fields. A single dirty-flag word
 * tracks pending work. invalidateAll sets it and schedules a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesBargainingShareCardViewBindingImpl extends
    LsyPosSalesBargainingShareCardViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eleven ids fill slots 1 to 11. Slot 0 is the root, which is why mapBindings is given an
    // array length of 12.
    sViewsWithIds.put(R.id.line1, 1);
    sViewsWithIds.put(R.id.line2, 2);
    sViewsWithIds.put(R.id.time_limited_reduction_tv, 3);
    sViewsWithIds.put(R.id.line3, 4);
    sViewsWithIds.put(R.id.line5, 5);
    sViewsWithIds.put(R.id.line6, 6);
    sViewsWithIds.put(R.id.good_image_iv, 7);
    sViewsWithIds.put(R.id.line7, 8);
    sViewsWithIds.put(R.id.line8, 9);
    sViewsWithIds.put(R.id.after_chopping_tv, 10);
    sViewsWithIds.put(R.id.original_price_tv, 11);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1. The constructor's call to invalidateAll sets it to 1, and executeBindings later
   * sets it to 0.
   */
  private long dirtyFlags = -1;

  public LsyPosSalesBargainingShareCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LsyPosSalesBargainingShareCardViewBindingImpl(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Reorders the slots to match the parent's alphabetical parameters. afterChoppingTv comes
    // first but sits in slot 10. The guidelines take slots 1, 2, 4, 5, 6, 8 and 9 because
    // time_limited_reduction_tv and good_image_iv hold slots 3 and 7.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[10],
        (ImageFilterView) bindings[7],
        (Guideline) bindings[1],
        (Guideline) bindings[2],
        (Guideline) bindings[4],
        (Guideline) bindings[5],
        (Guideline) bindings[6],
        (Guideline) bindings[8],
        (Guideline) bindings[9],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[3]);
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the inflation tag from the root. setRootTag then attaches this binding to the root
    // view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist to set: every id and value is ignored, and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag under the lock. No view is written, so a rebind leaves the
    // widgets as they are.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
