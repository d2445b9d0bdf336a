/*
 * Concrete binding for the empty-state layout. The constructor collects the views into a
 * three-slot array, with the root at 0, the image at 1 and the description at 2, and passes them
 * to the parent's fields. Nothing is bound, so the dirty-flag handling only schedules a pass and
 * then clears the flag in executeBindings.
 */
package com.mivaro.mobile.lsy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.R;

public class LsyBaseBindingLayoutEmptyViewBindingImpl extends LsyBaseBindingLayoutEmptyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers must match the casts in the private constructor.
    sViewsWithIds.put(R.id.empty_img, 1);
    sViewsWithIds.put(R.id.empty_desc, 2);
  }

  /**
   * -1 marks every flag dirty until the first invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public LsyBaseBindingLayoutEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LsyBaseBindingLayoutEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in parameter order: 2 is the description, 1 the image and 0 the root
    // container.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Clears the root's own tag before setRootTag stores this binding on it.
    this.emptyV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single flag dirty; requestRebind then schedules executeBindings, which clears
        // it.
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
        // With nothing to copy into views, the pass only resets the flag that hasPendingBindings
        // reads.
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
