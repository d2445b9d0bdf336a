/*
 * Fills in the abstract binding by mapping the layout's six views into an array through two static
 * tables and handing them to the superclass. A two-bit dirty mask guards rebinding: bit 0x1 marks
 * a change reported by the included title binding, and bit 0x2 marks a full invalidation. The
 * layout declares no variables, so a rebind only clears the mask and runs the included binding's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the
 * included binding so that both stay in step.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout;
import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;
import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesActNewShareBillListBindingImpl extends LsyPosSalesActNewShareBillListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 6 here and in mapBindings is the size of the slot array, one slot for each mapped view
    // or include.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 0, the root, holds the included title layout, which is placed in slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"lsy_pos_sales_new_share_bill_list_title"},
      new int[] {1},
      new int[] {R.layout.lsy_pos_sales_new_share_bill_list_title});
    // These ids map to slots 2 to 5; slot 0 is the root and slot 1 is the include, so the casts in
    // the constructor below must use the same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.two_layout, 2);
    sViewsWithIds.put(R.id.two_tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
    sViewsWithIds.put(R.id.error_layout_view, 5);
  }

  public LsyPosSalesActNewShareBillListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LsyPosSalesActNewShareBillListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 matches the single case, id 0, that onFieldChange handles.
    super(bindingComponent, root, 1
      , (com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView) bindings[5]
      , (com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesNewShareBillListTitleBinding) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.FrameLayout) bindings[2]
      , (com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[4]
      );
    this.lsySalesRlPurchaseListRoot.setTag(null);
    // Stores this binding as a tag on the root, which is how DataBindingUtil.getBinding finds it
    // later.
    setRootTag(root);
    // Marks everything dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bit is replaced by the 0x2 full-invalidation
        // flag.
        mDirtyFlags = 0x2L;
    }
    lsySalesIncludePurchaseList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flags under the lock, then asks the included binding outside it,
        // returning true if either has pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (lsySalesIncludePurchaseList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, including unknown ones, and stores nothing.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding is needed so that the included binding observes the same lifecycle as this one.
    lsySalesIncludePurchaseList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the included binding; any other id returns false, so no rebind is
      // scheduled for it.
      case 0 :
        return onChangeIncludePurchaseList((com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesNewShareBillListTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludePurchaseList(LsyPosSalesNewShareBillListTitleBinding IncludePurchaseList, int fieldId) {
    // Only a BR._all notification sets 0x1; a change to a specific field returns false and is
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags without reading them, so this runs the include's bindings whatever bits
      // were set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(lsySalesIncludePurchaseList);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): LSYSalesIncludePurchaseList
      flag 1 (0x2L): null
    flag mapping end*/
}
