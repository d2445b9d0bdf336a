/*
 * Concrete binding for the fold text view layout. The public constructor has mapBindings collect
 * the root and three id-tagged views into an array, hands them to the abstract base, and marks the
 * binding dirty. No variables or observable fields are handled, so executeBindings only clears the
 * dirty flag.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivaro.mobile.lsy.goodsdetail.R;

public class PosdetailVideoFoldTextViewBindingImpl extends PosdetailVideoFoldTextViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // These numbers index the array that mapBindings returns, and slot 0 is kept for the root, so
    // tvHide, tvShow and tvClick land at 1, 2 and 3; the array size of 4 passed below must exceed
    // the highest slot.
    sViewsWithIds.put(R.id.tvHide, 1);
    sViewsWithIds.put(R.id.tvShow, 2);
    sViewsWithIds.put(R.id.tvClick, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public PosdetailVideoFoldTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PosdetailVideoFoldTextViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor wants tvClick, tvHide, tvShow in that order, so the slots are read as
    // 3, 1, 2; a local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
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
    // Shares the instance lock with invalidateAll and hasPendingBindings; from here
    // hasPendingBindings reports false until invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
