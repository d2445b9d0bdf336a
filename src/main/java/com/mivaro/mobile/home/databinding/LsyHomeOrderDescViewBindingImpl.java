/*
 * Writes an OrderDescParams into the order description layout. setOrderBean stores the bean, sets
 * dirty bit 0x1 and requests a rebind. Later, executeBindings reads the bean, sets copyTv's
 * visibility and builds orderDescTv's text. The dirty mask is shared state guarded by
 * synchronized(this): 0x1 means the bean changed and 0x2 means invalidateAll was called. Either
 * bit triggers a full update of both views.
 */
package com.mivaro.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.home.BR;
import com.mivaro.mobile.home.bean.OrderDescParams;

public class LsyHomeOrderDescViewBindingImpl extends LsyHomeOrderDescViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1L sets every bit, so the binding counts as pending until the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;
  public LsyHomeOrderDescViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the mask under the lock. A setter call that lands during binding sets
    // its bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean orderBeanIsCopy = false;
    java.lang.String orderBeanOrderNum = null;
    java.lang.String orderBeanOrderName = null;
    int copyTvVISIBLEGONE = 0;
    java.lang.String orderDescTvJavaLangStringOrderBeanOrderName = null;
    OrderDescParams orderBean = mOrderBean;

    // 0x3 covers a bean change (0x1) and a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean, isCopy stays false and both strings stay null. Java concatenation then
        // yields the text "null：null" and hides copyTv.
        if (orderBean != null) {
          // read orderBean.orderNum
          orderBeanOrderNum = orderBean.getOrderNum();
          // read orderBean.isCopy()
          orderBeanIsCopy = orderBean.isCopy();
          // read orderBean.orderName
          orderBeanOrderName = orderBean.getOrderName();
        }
        // Records which isCopy branch was taken, 0x8 or 0x4, in the local mask only; mDirtyFlags
        // is not touched.
        if((dirtyFlags & 0x3L) != 0) {
          if(orderBeanIsCopy) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
            // read orderBean.isCopy() ? View.VISIBLE : View.GONE
            copyTvVISIBLEGONE = ((orderBeanIsCopy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (orderBean.orderName) + ("：")
            orderDescTvJavaLangStringOrderBeanOrderName = (orderBeanOrderName) + ("：");
        // read (orderBean.orderName) + ("：") + (orderBean.orderNum)
        orderDescTvJavaLangStringOrderBeanOrderName = (orderDescTvJavaLangStringOrderBeanOrderName) + (orderBeanOrderNum);
    }
    // Example: name "Order" and number "123" with isCopy true make copyTv VISIBLE and set the text
    // to "Order：123", joined by a full-width colon.
    if ((dirtyFlags & 0x3L) != 0) {

      this.copyTv.setVisibility(copyTvVISIBLEGONE);
      // TextViewBindingAdapter.setText leaves the view alone when the new text equals its current
      // text.
      TextViewBindingAdapter.setText(this.orderDescTv, orderDescTvJavaLangStringOrderBeanOrderName);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 rather than OR-ing it in. That is enough because 0x2 alone makes
      // executeBindings update both views.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setOrderBean(@Nullable OrderDescParams orderBean) {
    this.mOrderBean = orderBean;
    synchronized(this) {
      // OR keeps any invalidation that is already pending.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners registered on this binding that orderBean changed.
    notifyPropertyChanged(BR.orderBean);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.orderBean is accepted and any other id returns false. A value of the wrong type
    // makes the cast throw ClassCastException.
    if (BR.orderBean == variableId) {
      setOrderBean((OrderDescParams) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private LsyHomeOrderDescViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // sViewsWithIds is null, so every slot comes from tagged views: slot 0 is the ConstraintLayout
    // root, slot 1 is orderDescTv and slot 2 is copyTv.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.copyTv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderDescTv.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes both views even if no bean is
    // ever set.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observable slot to react to.
    switch (localFieldId) {
    }
    return false;
  }

}
