/*
 * Concrete binding for the floor46 layout, which has no bound variables. The public constructor
 * has mapBindings fill a four-slot view array, guided by the id table below. It then casts each
 * slot to its field and marks everything dirty. executeBindings only clears the dirty mask, so a
 * rebind changes no view.
 */
package com.mivaro.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.ui.widget.AutoHeightViewPager;

public class LsyHomeNewFloor46BindingImpl extends LsyHomeNewFloor46Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager_container, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  /**
   * Starting at -1L sets every bit, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  public LsyHomeNewFloor46BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
      // Bit 0x1 is the only flag this class uses. requestRebind then schedules executeBindings,
      // which resets the mask to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private LsyHomeNewFloor46BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[0]
        , (TabLayout) bindings[1]
        , (AutoHeightViewPager) bindings[3]
        , (RelativeLayout) bindings[2]
        );
    // Clears the tag on the root that mapBindings used to locate it.
    this.floor47Layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable slot exists and every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId without storing anything.
    boolean variableSet = true;
    return variableSet;
  }
}
