/*
 * Concrete binding for the commodities item layout. It finds the seven id-bearing views under the
 * root, casts them into the parent class's fields and keeps a single dirty-flag word. No variables
 * or expressions are handled, so a rebind only clears that word. invalidateAll sets it and
 * schedules a rebind, executeBindings resets it to zero, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesBargainingCommoditiesItemViewBindingImpl extends
    LsyPosSalesBargainingCommoditiesItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 7
    // hold the widgets and mapBindings is given an array length of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goods_image_iv, 1);
    sViewsWithIds.put(R.id.goods_title_tv, 2);
    sViewsWithIds.put(R.id.goods_original_price_text, 3);
    sViewsWithIds.put(R.id.goods_original_price_tv, 4);
    sViewsWithIds.put(R.id.goods_base_price_text, 5);
    sViewsWithIds.put(R.id.goods_base_price_tv, 6);
    sViewsWithIds.put(R.id.goods_share_btn, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 (all bits set), and the constructor replaces it with 1 through invalidateAll. Any
   * nonzero value means a rebind is still pending.
   */
  private long dirtyFlags = -1;

  public LsyPosSalesBargainingCommoditiesItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LsyPosSalesBargainingCommoditiesItemViewBindingImpl(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Slots are picked by id, not by position. For example, goodsBasePriceText is the first
    // constructor argument but comes from slot 5, because R.id.goods_base_price_text is registered
    // with 5.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[6],
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4],
        (AppCompatButton) bindings[7],
        (AppCompatTextView) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag so that the tag left from inflation no longer sits on it. setRootTag
    // then attaches this binding to the root so it can be looked up from the view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Sets the flag under the lock first, so that the rebind scheduled by requestRebind sees
    // pending work.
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
    // Holds no variables: any id and value are accepted and ignored, and the call always reports
    // true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
