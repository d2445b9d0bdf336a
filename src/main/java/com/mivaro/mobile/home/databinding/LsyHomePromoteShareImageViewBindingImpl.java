package com.mivaro.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mivaro.mobile.home.R;

public class LsyHomePromoteShareImageViewBindingImpl extends LsyHomePromoteShareImageViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"lsy_home_promote_share_image_end_view", "lsy_home_promote_share_image_header_view"}, new int[] {5, 6}, new int[] {R.layout.lsy_home_promote_share_image_end_view, R.layout.lsy_home_promote_share_image_header_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goods_layer, 1);
    sViewsWithIds.put(R.id.m_recycler_view, 2);
    sViewsWithIds.put(R.id.promote_share_image_container, 3);
    sViewsWithIds.put(R.id.promote_share_image_container_nsv, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LsyHomePromoteShareImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LsyHomePromoteShareImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.mivaro.mobile.home.databinding.LsyHomePromoteShareImageEndViewBinding) bindings[5]
        , (com.mivaro.mobile.home.databinding.LsyHomePromoteShareImageHeaderViewBinding) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.promoteShareImageEndView);
    setContainedBinding(this.promoteShareImageHeaderView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    promoteShareImageEndView.invalidateAll();
    promoteShareImageHeaderView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (promoteShareImageEndView.hasPendingBindings()) {
      return true;
    }
    if (promoteShareImageHeaderView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    promoteShareImageEndView.setLifecycleOwner(lifecycleOwner);
    promoteShareImageHeaderView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(promoteShareImageEndView);
    executeBindingsOn(promoteShareImageHeaderView);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
