/*
 * Concrete binding for the child row. The constructor finds the root ConstraintLayout and the
 * three text views by id, passes the text views to the abstract parent, and schedules a pass. With
 * no expressions in the layout, the dirty flags only track whether a pass is pending, and
 * executeBindings clears them without touching any view.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

public class LsySalesSelfPickupRecordsChildItemViewBindingImpl extends LsySalesSelfPickupRecordsChildItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 3 in the order name, number, status, matching the casts in the private
    // constructor. Slot 0 is the root, hence the array size of 4 below.
    sViewsWithIds.put(R.id.child_item_name_tv, 1);
    sViewsWithIds.put(R.id.child_item_num_tv, 2);
    sViewsWithIds.put(R.id.child_item_status_tv, 3);
  }
  // pending rebind bits; all set until the first binding pass
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public LsySalesSelfPickupRecordsChildItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * All three casts are to AppCompatTextView, so a slot mismatch here would not throw. It would
   * put the wrong view in a field with no error.
   */
  private LsySalesSelfPickupRecordsChildItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; any nonzero value makes hasPendingBindings return true.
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
        // Clearing the flags is the whole pass, since no view takes a bound value.
        mDirtyFlags = 0;
    }
  }
}
