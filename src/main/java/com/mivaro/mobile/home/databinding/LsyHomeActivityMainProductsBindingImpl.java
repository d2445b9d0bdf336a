package com.mivaro.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mivaro.mobile.home.BR;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.ui.MainProductsActivity;
import com.mivaro.mobile.home.ui.controller.MainProductsController;

public class LsyHomeActivityMainProductsBindingImpl extends LsyHomeActivityMainProductsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"lsy_home_header_title_bar", "lsy_home_activity_main_products_empty", "lsy_home_main_products_faild"}, new int[] {2, 5, 6}, new int[] {R.layout.lsy_home_header_title_bar, R.layout.lsy_home_activity_main_products_empty, R.layout.lsy_home_main_products_faild});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier1, 1);
    sViewsWithIds.put(R.id.left_recycler_view, 3);
    sViewsWithIds.put(R.id.m_recycler_view, 4);
    sViewsWithIds.put(R.id.top_menu_view, 7);
    sViewsWithIds.put(R.id.view0, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LsyHomeActivityMainProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LsyHomeActivityMainProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[1]
        , (com.mivaro.mobile.home.databinding.LsyHomeHeaderTitleBarBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView) bindings[4]
        , (com.mivaro.mobile.home.databinding.LsyHomeActivityMainProductsEmptyBinding) bindings[5]
        , (com.mivaro.mobile.home.databinding.LsyHomeMainProductsFaildBinding) bindings[6]
        , (com.mivaro.mobile.home.ui.widget.MainProductsTopMenuView) bindings[7]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.headerView);
    setContainedBinding(this.productEmpty);
    setContainedBinding(this.productErrorView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    headerView.invalidateAll();
    productEmpty.invalidateAll();
    productErrorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerView.hasPendingBindings()) {
      return true;
    }
    if (productEmpty.hasPendingBindings()) {
      return true;
    }
    if (productErrorView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.activity == variableId) {
      setActivity((MainProductsActivity) variable);
      return true;
    } else if (BR.controller == variableId) {
      setController((MainProductsController) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable MainProductsActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  public void setController(@Nullable MainProductsController controller) {
    this.mController = controller;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.controller);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerView.setLifecycleOwner(lifecycleOwner);
    productEmpty.setLifecycleOwner(lifecycleOwner);
    productErrorView.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(headerView);
    executeBindingsOn(productEmpty);
    executeBindingsOn(productErrorView);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
