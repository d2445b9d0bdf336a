/*
 * Implements the coupon goods category binding. It maps the inflated layout into the two view
 * fields, routes variables set by id to the typed setters, and keeps a dirty-flag word for pending
 * rebinds. The setters only store their value: they set no flag and request no rebind.
 * executeBindings clears the flags and writes nothing to the views, so the row shows what the
 * layout itself defines.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesItemCouponGoodsCategoryBindingImpl extends LsyPosSalesItemCouponGoodsCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starting at -1, with every bit set, keeps the binding pending until the constructor's
   * invalidateAll replaces the word with 0x10.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The goods name view gets slot 1 in the bindings array, and the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_goods_name, 1);
  }

  public LsyPosSalesItemCouponGoodsCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root to fill an array of 2 slots, which the private constructor
    // unpacks into the view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LsyPosSalesItemCouponGoodsCategoryBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tag that marked the root during mapping, then setRootTag links the root to this
    // binding so bind can find it later.
    this.itemV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than OR-ing, so earlier bits are dropped. The nonzero value keeps
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x10L;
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

  /**
   * Returns false for an id this layout does not declare, so the caller can tell the variable was
   * ignored. A value of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean.DataBean.DataListBean) variable);
    }
    else if (BR.chosenId == variableId) {
      setChosenId((java.util.ArrayList<java.lang.String>) variable);
    }
    else if (BR.index == variableId) {
      setIndex((Integer) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChosenId(@Nullable java.util.ArrayList<java.lang.String> ChosenId) {
    this.mChosenId = ChosenId;
  }

  @Override
  public void setClick(@Nullable com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods> Click) {
    this.mClick = Click;
  }

  @Override
  public void setIndex(@Nullable Integer Index) {
    this.mIndex = Index;
  }

  @Override
  public void setItem(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean.DataBean.DataListBean Item) {
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the count passed up is 0), so this never asks for a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock ends the pending state that invalidateAll set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
