/*
 * Implements the reject-list binding by turning the fragment's empty and error observable flags
 * into the visibility of the included empty view and network-error view. setContext, invalidateAll
 * and the observable-field callbacks in onFieldChange set dirty bits under the object lock.
 * executeBindings then snapshots and clears those bits and reapplies only the affected
 * visibilities. The two included bindings share this binding's lifecycle owner, invalidation and
 * pending state, and are flushed at the end of each pass.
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
import com.mivaro.mobile.pscassistant.order.storeorder.ui.RejectStoreCloudFragment;

public class PosOrderFragmentRejectListStoreCloudBindingImpl extends PosOrderFragmentRejectListStoreCloudBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks the included error binding, 2 the empty field, 4 the error field, 8 the included
     * empty binding, 16 the context variable and 32 a full refresh; 64 to 512 only record which
     * branch a pass took. The constructor's invalidateAll replaces the starting -1 with 32.
     */
    private long dirtyFlags = -1L;

    public PosOrderFragmentRejectListStoreCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into six slots: 0 the root, 1 and 2 the included
        // bindings, 3 to 5 the plain views listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private PosOrderFragmentRejectListStoreCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[4], (PosOrderDatabindingLayoutEmptyViewBinding) bindings[1], (LsyBaseDatabindingPscNetErrorBinding) bindings[2], (ScrollView) bindings[3], (PullToRefreshRecyclerView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then tags the root so the binding can
        // be looked up from it; invalidateAll schedules the first pass.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.productEmpty.setLifecycleOwner(lifecycleOwner);
        this.productErrorView.setLifecycleOwner(lifecycleOwner);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 32 alone passes both the 50 and 52 masks in
            // executeBindings, so every visibility is recomputed.
            this.dirtyFlags = 32L;
        }

        this.productEmpty.invalidateAll();
        this.productErrorView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.productEmpty.hasPendingBindings()) {
            return true;
        } else {
            return this.productErrorView.hasPendingBindings();
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the context variable exists in this layout; any other id returns false so the
        // caller can tell it was not applied.
        if (BR.context == variableId) {
            this.setContext((RejectStoreCloudFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setContext(@Nullable RejectStoreCloudFragment Context) {
        this.mContext = Context;
        synchronized (this) {
            // Bit 16 is in both masks, so a new fragment has both its empty and error fields
            // re-read on the next pass.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers follow the updateRegistration calls in executeBindings: slot 1 is the
            // empty field and slot 2 the error field; a true return makes the base class request a
            // rebind.
            case 0:
                return this.onProductErrorViewChanged((LsyBaseDatabindingPscNetErrorBinding) object, fieldId);
            case 1:
                return this.onEmptyChanged((ObservableField) object, fieldId);
            case 2:
                return this.onErrorChanged((ObservableField) object, fieldId);
            case 3:
                return this.onProductEmptyChanged((PosOrderDatabindingLayoutEmptyViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onProductErrorViewChanged(LsyBaseDatabindingPscNetErrorBinding productErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onEmptyChanged(ObservableField<Boolean> empty, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the empty
        // bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onErrorChanged(ObservableField<Boolean> error, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onProductEmptyChanged(PosOrderDatabindingLayoutEmptyViewBinding productEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so a change that lands during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int empty = 0;
        int error = 0;
        ObservableField empty1 = null;
        ObservableField error1 = null;
        RejectStoreCloudFragment Context = this.mContext;
        // 54 is 32|16|4|2: a refresh, a new fragment or either field change. For example, a change
        // to only the error field gives 4, which skips the empty branch (4 & 50 is 0) and leaves
        // the empty view untouched.
        if ((dirtyFlags & 54L) != 0L) {
            if ((dirtyFlags & 50L) != 0L) {
                if (Context != null) {
                    empty1 = Context.empty;
                }

                // Re-points observer slot 1 at the current fragment's field, so later set() calls
                // on it reach onEmptyChanged.
                this.updateRegistration(1, empty1);
                boolean empty2 = ViewDataBinding.safeUnbox(empty1 != null ? (Boolean) empty1.get() : null);
                if ((dirtyFlags & 50L) != 0L) {
                    if (empty2) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // true maps to 0 (View.VISIBLE) and false to 8 (View.GONE); a null fragment, field
                // or value unboxes to false, hiding the view.
                empty = empty2 ? 0 : 8;
            }

            if ((dirtyFlags & 52L) != 0L) {
                if (Context != null) {
                    error1 = Context.error;
                }

                this.updateRegistration(2, error1);
                boolean error2 = ViewDataBinding.safeUnbox(error1 != null ? (Boolean) error1.get() : null);
                if ((dirtyFlags & 52L) != 0L) {
                    if (error2) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                error = error2 ? 0 : 8;
            }
        }

        if ((dirtyFlags & 50L) != 0L) {
            this.productEmpty.getRoot().setVisibility(empty);
        }

        if ((dirtyFlags & 52L) != 0L) {
            this.productErrorView.getRoot().setVisibility(error);
        }

        ViewDataBinding.executeBindingsOn(this.productEmpty);
        ViewDataBinding.executeBindingsOn(this.productErrorView);
    }

    static {
        // The two includes sit under slot 0 and take slots 1 and 2 with their layouts; viewIds
        // gives slots 3 to 5 to views found by id rather than by binding tag.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"pos_order_databinding_layout_empty_view", "lsy_base_databinding_psc_net_error"}, new int[]{1, 2}, new int[]{R.layout.pos_order_databinding_layout_empty_view, com.mivaro.mobile.lsy.base.R.layout.lsy_base_databinding_psc_net_error});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scroll, 3);
        viewIds.put(R.id.major_reward_scroll_content, 4);
        viewIds.put(R.id.view_list, 5);
    }
}
