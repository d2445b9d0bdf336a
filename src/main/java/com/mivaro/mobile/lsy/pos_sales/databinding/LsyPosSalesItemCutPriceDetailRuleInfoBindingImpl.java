/*
 * Binds the cut-price rule row. Setting item, action flag or watcher sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings then writes the item's activity description into the rule
 * field and passes the watcher, the action flag and the activity status to
 * CutPriceDetailAdapter.bindCutPriceDetailWatcher. The env variable is only stored: it sets no
 * bit, and no binding reads it. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesItemCutPriceDetailRuleInfoBindingImpl extends LsyPosSalesItemCutPriceDetailRuleInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.item_rule_count, 2);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public LsyPosSalesItemCutPriceDetailRuleInfoBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout v at 0, the rule field at 1 and the count view at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LsyPosSalesItemCutPriceDetailRuleInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the lookup tags used to find these views; setRootTag then links the root view to this
    // binding.
    this.itemRule.setTag(null);
    this.v.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 is the full-rebind bit and is included in both masks in executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Sends a BR id to its typed setter; an unknown id returns false, and a value of the wrong
      // type throws ClassCastException at the cast.
      if (BR.env == variableId) {
          setEnv((com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter) variable);
      }
      else if (BR.item == variableId) {
          setItem((com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceDetail) variable);
      }
      else if (BR.actionFlag == variableId) {
          setActionFlag((java.lang.String) variable);
      }
      else if (BR.watcher == variableId) {
          setWatcher((com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText.OnWatchValueListener) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setEnv(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter Env) {
    // Stores env without a dirty bit or a rebind request, so changing it updates no view.
    this.mEnv = Env;
  }
  @Override
  public void setItem(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceDetail Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 re-reads both status and description, so the text and the watcher binding both
      // refresh.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setActionFlag(@Nullable java.lang.String ActionFlag) {
    this.mActionFlag = ActionFlag;
    synchronized(this) {
      // Bit 0x4 affects only the watcher binding, through mask 0x1e.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.actionFlag);
    super.requestRebind();
  }
  @Override
  public void setWatcher(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText.OnWatchValueListener Watcher) {
    this.mWatcher = Watcher;
    synchronized(this) {
      // Bit 0x8 also affects only the watcher binding.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.watcher);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field-change notices never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter called during this pass gets a
    // rebind of its own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceDetail item = mItem;
    java.lang.String actionFlag = mActionFlag;
    java.lang.String itemActivityStatus = null;
    java.lang.String itemActivityDesc = null;
    com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText.OnWatchValueListener watcher = mWatcher;

    // Mask 0x1e is any of item, action flag, watcher or full rebind; the description is needed
    // only when the item changed or on a full pass (0x12), and a null item leaves both strings
    // null, which clears the rule field.
    if ((dirtyFlags & 0x1eL) != 0) {
        itemActivityStatus = item != null ? item.getActivityStatus() : null;
        if ((dirtyFlags & 0x12L) != 0 && item != null) {
            itemActivityDesc = item.getActivityDesc();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRule, itemActivityDesc);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
        // Gets a null status when the item is null.
        com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter.bindCutPriceDetailWatcher(this.itemRule, watcher, actionFlag, itemActivityStatus);
    }
  }
}
