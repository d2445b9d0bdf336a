/*
 * Concrete binding for the suggestion row that copies the bean's associational word into the title
 * text view. setBean, or setVariable with BR.bean, marks bit 0x1 and asks for a rebind, while
 * invalidateAll marks bit 0x2. executeBindings later snapshots those bits and, if either is set,
 * reads the word from the current bean and writes it to the view. Nothing observes the bean
 * itself, so changes inside a bean appear only after setBean or invalidateAll runs again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordSearchBean;

public class LsySalesSelfPickupRecordSearchItemViewBindingImpl extends LsySalesSelfPickupRecordSearchItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, mapBindings finds the two views from their binding tags, which is why the
    // array has only two slots.
    sViewsWithIds = null;
  }
  // pending rebind bits; all set until the first binding pass
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public LsySalesSelfPickupRecordSearchItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LsySalesSelfPickupRecordSearchItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    // Removes the tag that was used to locate the view, so it is not left on the view afterwards.
    this.itemTitleTv.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh. It lies inside the 0x3 mask, so the first pass writes
        // the title even when no bean has been set.
        mDirtyFlags = 0x2L;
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
      // Only BR.bean is accepted; any other id returns false and leaves the row unchanged.
      if (BR.bean == variableId) {
        setBean((SelfPickupRecordSearchBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable SelfPickupRecordSearchBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
        // Bit 0x1 records a bean change. The text itself is written on the next pass, not here.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a setBean arriving during the pass sets a
    // fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SelfPickupRecordSearchBean bean = mBean;
    String beanAssociationalWord = null;

    // The mask 0x3 covers both bits. After setBean, dirtyFlags is 0x1; after invalidateAll it is
    // 0x2; and both 0x1 & 0x3 and 0x2 & 0x3 are nonzero.
    if ((dirtyFlags & 0x3L) != 0) {

       // A null bean leaves the word null, and the title text view is then given null text.
       if (bean != null) {
          // read bean.associationalWord
          beanAssociationalWord = bean.getAssociationalWord();
       }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.itemTitleTv, beanAssociationalWord);
    }
  }
}
