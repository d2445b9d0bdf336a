/*
 * Pushes three string properties of a VisibleParamBean into two text views and an image loader for
 * the cydl_parameter_item layout. A long dirty-flag mask, guarded by synchronizing on the
 * instance, records what changed: setting the bean raises 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears that mask, then writes to the views when either bit is set.
 * The constructor resolves the views through mapBindings, clears their tags and ends with
 * invalidateAll, so a first pass runs even before any bean is assigned.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.lsy.cmmdty.detail.BR;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.VisibleParamBean;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.bindadapter.BindingAdapterUtilsKt;

public class CydlParameterItemBindingImpl extends CydlParameterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the ids of views that have no binding expression to their slots in the bindings array:
    // barrier01 to 4, barrier to 5 and line0 to 6. Slots 0 to 3 hold the root and the three bound
    // views, which mapBindings finds by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier01, 4);
    sViewsWithIds.put(R.id.barrier, 5);
    sViewsWithIds.put(R.id.line0, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CydlParameterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 here is the size of the bindings array, covering slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CydlParameterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its field type, so a slot that does not match the layout throws
    // ClassCastException at construction.
    super(bindingComponent, root, 0
        , (Barrier) bindings[5]
        , (Barrier) bindings[4]
        , (View) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings matched on, which leaves the views' tags free for other
    // uses.
    this.mboundView0.setTag(null);
    this.paramDescTv.setTag(null);
    this.paramIconIv.setTag(null);
    this.paramNameTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1. executeBindings tests the mask 0x3, so a full invalidate rebinds
        // everything even while the bean is null.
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
    // Only the BR.mVisibleParamBean id is accepted, and any other id returns false. A value that
    // is not a VisibleParamBean throws ClassCastException on the cast.
    if (BR.mVisibleParamBean == variableId) {
      setMVisibleParamBean((VisibleParamBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMVisibleParamBean(@Nullable VisibleParamBean MVisibleParamBean) {
    this.mMVisibleParamBean = MVisibleParamBean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the change. requestRebind only schedules
    // executeBindings and does not run it at once.
    notifyPropertyChanged(BR.mVisibleParamBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding observes no fields (local field count 0), so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock means a setter call made during binding raises
      // a new flag and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mVisibleParamBeanParamValue = null;
    String mVisibleParamBeanSmallImageUrl = null;
    String mVisibleParamBeanParamName = null;
    VisibleParamBean mVisibleParamBean = mMVisibleParamBean;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean all three strings stay null, so both text views get null text and
        // loadImage receives a null URL.
        if (mVisibleParamBean != null) {
          // read mVisibleParamBean.paramValue
          mVisibleParamBeanParamValue = mVisibleParamBean.getParamValue();
          // read mVisibleParamBean.smallImageUrl
          mVisibleParamBeanSmallImageUrl = mVisibleParamBean.getSmallImageUrl();
          // read mVisibleParamBean.paramName
          mVisibleParamBeanParamName = mVisibleParamBean.getParamName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.paramDescTv, mVisibleParamBeanParamName);
      BindingAdapterUtilsKt.loadImage(this.paramIconIv, mVisibleParamBeanSmallImageUrl);
      TextViewBindingAdapter.setText(this.paramNameTv, mVisibleParamBeanParamValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mVisibleParamBean
      flag 1 (0x2L): null
    flag mapping end*/
}
