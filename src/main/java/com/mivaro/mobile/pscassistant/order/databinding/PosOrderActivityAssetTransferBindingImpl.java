/*
 * Concrete binding for the asset transfer activity. It resolves the layout's views into seven
 * slots, hands them to the base fields, and forwards invalidation, rebinding and the lifecycle
 * owner to the included header binding. executeBindings sets no view values itself, so the rest is
 * dirty-flag bookkeeping: 0x1 marks a header change and 0x2 a full invalidate.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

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
import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderActivityAssetTransferBindingImpl extends PosOrderActivityAssetTransferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the included header and slots 2 to 6 the views listed below; the
    // count 7 must match the one passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"pos_order_head_view"},
        new int[] {1},
        new int[] {R.layout.pos_order_head_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.search_frame, 4);
    sViewsWithIds.put(R.id.search_edit_text, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public PosOrderActivityAssetTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array indexed by those slots, which the private
    // constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PosOrderActivityAssetTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the observed field count: only headerLayout, handled as local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (PosOrderHeadViewBinding) bindings[1]
      , (ClearEditText) bindings[5]
      , (FrameLayout) bindings[4]
      , (FrameLayout) bindings[2]
      , (EnhanceTabLayout) bindings[3]
      , (ViewPager2) bindings[6]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so both this binding and the include get rebound.
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included header also counts, so this is true when either binding has
    // dirty flags.
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing anything; the class has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderLayout((PosOrderHeadViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderLayout(PosOrderHeadViewBinding HeaderLayout, int fieldId) {
    // Only a whole-binding change of the header sets flag 0x1; any other field id returns false
    // and leaves the flags alone.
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
      // Flags are cleared before the header executes, so a change arriving during execution sets
      // its flag again instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
