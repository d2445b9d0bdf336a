/*
 * Concrete binding for the search history layout. The constructor locates the root
 * ConstraintLayout and three views by id, hands the views to the abstract parent, and schedules a
 * binding pass. The layout carries no expressions, so the dirty flags only record whether a pass
 * is pending, and executeBindings just clears them.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mivaro.mobile.lsy.sales.R;

public class LsySalesSelfPickupRecordSearchHistoryViewBindingImpl extends LsySalesSelfPickupRecordSearchHistoryViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the array size passed below is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_history_view, 1);
    sViewsWithIds.put(R.id.search_delete_btn, 2);
    sViewsWithIds.put(R.id.flex_box_view, 3);
  }
  // pending rebind bits; all set until the first binding pass
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public LsySalesSelfPickupRecordSearchHistoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * The slots are cast in the parent's parameter order of flex box, button and text view, which is
   * slots 3, 2 and 1. If an id is moved to another slot in the table above without changing these
   * casts, construction throws a ClassCastException, because the three types differ.
   */
  private LsySalesSelfPickupRecordSearchHistoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FlexboxLayout) bindings[3]
        , (AppCompatImageButton) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag, then setRootTag records this binding on the root view so a
    // later lookup for that view finds this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses; any nonzero value means a pass is pending.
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
        // No view is updated here. Clearing the flags is what makes hasPendingBindings report
        // false after the pass.
        mDirtyFlags = 0;
    }
  }
}
