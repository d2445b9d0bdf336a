/*
 * Concrete binding for the product details dialog layout. The public constructor has mapBindings
 * collect the root ConstraintLayout and twelve id-tagged views into a thirteen-slot array, hands
 * the views to the abstract base, and marks the binding dirty. No variables or observable fields
 * are handled, so executeBindings only resets the dirty flag under the same lock that
 * invalidateAll and hasPendingBindings use.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivaro.mobile.lsy.goodsdetail.R;

public class PosdetailVideoProductDetailsDialogBindingImpl extends PosdetailVideoProductDetailsDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The snake_case ids iv_goods_img and tv_goods_name fill the ivGoodsImg and tvGoodsName fields
    // through slots 6 and 7. Slot 0 holds the root, so the array size of 13 passed below is the
    // highest slot, 12, plus one.
    sViewsWithIds.put(R.id.ivPhoto, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvStore, 3);
    sViewsWithIds.put(R.id.labelView, 4);
    sViewsWithIds.put(R.id.tvTime2, 5);
    sViewsWithIds.put(R.id.iv_goods_img, 6);
    sViewsWithIds.put(R.id.tv_goods_name, 7);
    sViewsWithIds.put(R.id.content, 8);
    sViewsWithIds.put(R.id.line1, 9);
    sViewsWithIds.put(R.id.tvShare, 10);
    sViewsWithIds.put(R.id.line2, 11);
    sViewsWithIds.put(R.id.tvLike, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set at first, so hasPendingBindings is true from construction until executeBindings
   * runs.
   */
  private long mDirtyFlags = -1L;

  public PosdetailVideoProductDetailsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PosdetailVideoProductDetailsDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The base wants its views in its own parameter order, not slot order: for example, content
    // comes from slot 8, then ivGoodsImg from 6 and ivPhoto from 1, and tvTime2 last from 5.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[8],
        (androidx.appcompat.widget.AppCompatImageView) bindings[6],
        (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1],
        (com.mivaro.mobile.lsy.base.widget.TagsFlowLayout) bindings[4],
        (android.view.View) bindings[9],
        (android.view.View) bindings[11],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7],
        (com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView) bindings[12],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag on the root view; setRootTag below then records this binding on that
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Reduced to a single set bit; any nonzero value makes hasPendingBindings report pending
      // work until executeBindings resets it.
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
    // Resetting to 0 is the whole binding step, since no expressions read variables here.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
