/*
 * Builds the reject-list binding and turns the fragment's empty and error observables into
 * visibility for the two included layouts. setContext, observable callbacks and invalidateAll each
 * set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the flags,
 * recomputes only the visibilities those bits affect, re-registers observers on the current
 * ObservableFields, and then runs the included bindings. Bit map: 0x1 error view binding, 0x2
 * empty field, 0x4 error field, 0x8 empty view binding, 0x10 context, 0x20 full invalidation.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.RejectOrderListFragment;

public class PosOrderFragmentRejectListBindingImpl extends PosOrderFragmentRejectListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in all. Index 0, the root, includes two layouts whose bindings go in slots 1 and
    // 2, and the remaining IDs take slots 3 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"pos_order_databinding_layout_empty_view", "lsy_base_databinding_psc_net_error"},
        new int[] {1, 2},
        new int[] {R.layout.pos_order_databinding_layout_empty_view, com.mivaro.mobile.lsy.base.R.layout.lsy_base_databinding_psc_net_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll, 3);
    sViewsWithIds.put(R.id.major_reward_scroll_content, 4);
    sViewsWithIds.put(R.id.view_list, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PosOrderFragmentRejectListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PosOrderFragmentRejectListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local field slots, matching the cases in onFieldChange. The included bindings are cast
    // from slots 1 and 2.
    super(bindingComponent, root, 4
        , (ConstraintLayout) bindings[4]
        , (PosOrderDatabindingLayoutEmptyViewBinding) bindings[1]
        , (LsyBaseDatabindingPscNetErrorBinding) bindings[2]
        , (ScrollView) bindings[3]
        , (PullToRefreshRecyclerView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough, because 0x20 alone matches both visibility masks.
      // The included bindings are invalidated too, so they rebind in the same pass.
      mDirtyFlags = 0x20L;
    }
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
    // The binding is pending if either included binding still has work, even when this binding's
    // own flags are zero.
    if (productEmpty.hasPendingBindings()) {
      return true;
    }
    if (productErrorView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.context == variableId) {
      setContext((RejectOrderListFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable RejectOrderListFragment Context) {
    this.mContext = Context;
    synchronized(this) {
      // Bit 0x10 is in both masks, so a new context recomputes both the empty and the error
      // visibility.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included bindings observe lifecycle-aware data against the same
    // owner.
    productEmpty.setLifecycleOwner(lifecycleOwner);
    productErrorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot number is the one given to updateRegistration. Returning true tells the base class
    // a rebind is needed, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeProductErrorView((LsyBaseDatabindingPscNetErrorBinding) object, fieldId);
      case 1 :
        return onChangeEmpty((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeError((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onChangeProductEmptyView((PosOrderDatabindingLayoutEmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProductErrorView(LsyBaseDatabindingPscNetErrorBinding ProductErrorView, int fieldId) {
    // Only a whole-object change (BR._all) counts. Any other property ID leaves the flags alone
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmpty(ObservableField<Boolean> Empty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeError(ObservableField<Boolean> Error, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProductEmptyView(PosOrderDatabindingLayoutEmptyViewBinding ProductEmptyView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RejectOrderListFragment context = mContext;
    ObservableField<Boolean> nullableEmptyGet = null;
    ObservableField<Boolean> nullableErrorGet = null;
    int ContextEmptyVISIBLEViewGONE = 0;
    Boolean errorGet = null;
    int ContextErrorVISIBLEViewGONE = 0;
    Boolean emptyGet = null;

    // 0x32 is invalidation, context or the empty field. Example: only the error field changed
    // gives dirty 0x4, and 0x4 & 0x32 is 0, so the empty branch is skipped.
    if ((dirtyFlags & 0x32L) != 0) {
        if (context != null) {
          // read context.empty
          nullableEmptyGet = context.empty;
        }
        // Registers an observer on the current field, so a later set() on it reaches onFieldChange
        // slot 1. A null value drops the earlier registration.
        updateRegistration(1, nullableEmptyGet);

        if (nullableEmptyGet != null) {
          // read context.empty.get()
          emptyGet = nullableEmptyGet.get();
        }

        // read safeUnbox(context.empty.get())
        emptyGet = ViewDataBinding.safeUnbox(emptyGet);
        // The 0x80 and 0x40 bits change only the local copy and are not read again in this method.
        if((dirtyFlags & 0x32L) != 0) {
          if(emptyGet) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }

        // read safeUnbox(context.empty.get()) ? VISIBLE : GONE
        ContextEmptyVISIBLEViewGONE = ((emptyGet) ? (View.VISIBLE) : (View.GONE));
    }
    // 0x34 is invalidation, context or the error field. With a null context, errorGet unboxes to
    // false and the error layout is GONE.
    if ((dirtyFlags & 0x34L) != 0) {
        if (context != null) {
          // read context.error
          nullableErrorGet = context.error;
        }
        updateRegistration(2, nullableErrorGet);

        if (nullableErrorGet != null) {
          // read context.error.get()
          errorGet = nullableErrorGet.get();
        }

        // read safeUnbox(context.error.get())
        errorGet = ViewDataBinding.safeUnbox(errorGet);
        if((dirtyFlags & 0x34L) != 0) {
          if(errorGet) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }

        // read safeUnbox(context.error.get()) ? VISIBLE : GONE
        ContextErrorVISIBLEViewGONE = ((errorGet) ? (View.VISIBLE) : (View.GONE));
    }
    // The same masks guard the writes, so a view keeps its visibility unless its inputs changed.
    if ((dirtyFlags & 0x32L) != 0) {
      this.productEmpty.getRoot().setVisibility(ContextEmptyVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.productErrorView.getRoot().setVisibility(ContextErrorVISIBLEViewGONE);
    }
    // Runs any pending work in the included bindings right after this binding's own updates.
    ViewDataBinding.executeBindingsOn(productEmpty);
    ViewDataBinding.executeBindingsOn(productErrorView);
  }
}
