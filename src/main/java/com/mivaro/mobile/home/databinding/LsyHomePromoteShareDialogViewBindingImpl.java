package com.mivaro.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.BR;
import com.mivaro.mobile.home.R;

public class LsyHomePromoteShareDialogViewBindingImpl extends LsyHomePromoteShareDialogViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.float_layer_close_button, 1);
    sViewsWithIds.put(R.id.float_layer_close_button2, 2);
    sViewsWithIds.put(R.id.promotion_edit_btn, 3);
    sViewsWithIds.put(R.id.promotion_image_iv, 4);
    sViewsWithIds.put(R.id.promotion_image_nsv, 5);
    sViewsWithIds.put(R.id.promotion_save_btn, 6);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LsyHomePromoteShareDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LsyHomePromoteShareDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.isEditObj == variableId) {
      setIsEditObj((ObservableBoolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setIsEditObj(@Nullable ObservableBoolean isEditObj) {
    updateRegistration(0, isEditObj);
    this.mIsEditObj = isEditObj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isEditObj);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.ObservableBoolean isEditObj = mIsEditObj;
      boolean editable = isEditObj != null && isEditObj.get();
      this.promotionEditBtn.setVisibility(editable ? View.VISIBLE : View.GONE);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
