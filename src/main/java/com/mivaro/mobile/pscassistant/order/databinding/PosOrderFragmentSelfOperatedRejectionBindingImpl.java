/*
 * Implements the self-operated rejection binding by mapping the controller's error LiveData and
 * page-count LiveData to the visibility of the included error view, the included empty view and
 * the list. setController, invalidateAll and the LiveData callbacks in onFieldChange set dirty
 * bits under the object lock. executeBindings then snapshots and clears those bits and recomputes
 * only the visibilities whose bits are set. LiveData is observed through the lifecycle owner
 * passed to setLifecycleOwner, which is also forwarded to both included bindings.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.customer.controller.CustomerDeliveryExceptReminderController;

public class PosOrderFragmentSelfOperatedRejectionBindingImpl extends PosOrderFragmentSelfOperatedRejectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final FrameLayout primaryFrame;
    @NonNull
    private final FrameLayout secondaryFrame;
    /**
     * Bit 1 is the error LiveData, 2 the included error binding, 4 the included empty binding, 8
     * the page-count LiveData, 16 the controller and 32 a full refresh; higher bits only record
     * which branch a pass took. The constructor replaces the starting -1 with 32.
     */
    private long dirtyFlags = -1L;

    public PosOrderFragmentSelfOperatedRejectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 and 1 the two frames, 2 the list, 3 and 4 the included
        // bindings, 5 the refresh layout from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private PosOrderFragmentSelfOperatedRejectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (PosOrderDatabindingLayoutEmptyViewBinding) bindings[3], (LsyBaseDatabindingPscNetErrorBinding) bindings[4], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[5]);
        this.primaryFrame = (FrameLayout) bindings[0];
        // Clears the binding tags mapBindings used to locate the two frames and the list, then
        // tags the root so the binding can be found from it.
        this.primaryFrame.setTag((Object) null);
        this.secondaryFrame = (FrameLayout) bindings[1];
        this.secondaryFrame.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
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
            // Assigns 32, which is in both the 49 and 56 masks, so the next pass recomputes every
            // visibility.
            this.dirtyFlags = 32L;
        }

        this.productEmpty.invalidateAll();
        this.productErrorView.invalidateAll();
        this.requestRebind();
    }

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
        if (BR.controller == variableId) {
            this.setController((CustomerDeliveryExceptReminderController) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setController(@Nullable CustomerDeliveryExceptReminderController Controller) {
        this.mController = Controller;
        synchronized (this) {
            // Bit 16 is in both masks, so on the next pass a new controller's LiveData is fetched
            // and registered.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the error LiveData and slot 3 the page-count LiveData, matching the
            // updateLiveDataRegistration calls in executeBindings.
            case 0:
                return this.onErrorViewChanged((MutableLiveData) object, fieldId);
            case 1:
                return this.onProductErrorViewChanged((LsyBaseDatabindingPscNetErrorBinding) object, fieldId);
            case 2:
                return this.onProductEmptyChanged((PosOrderDatabindingLayoutEmptyViewBinding) object, fieldId);
            case 3:
                return this.onTotalPageCountChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onErrorViewChanged(MutableLiveData<Boolean> errorView, int fieldId) {
        // LiveData changes are reported with BR._all; any other field id is ignored and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onProductErrorViewChanged(LsyBaseDatabindingPscNetErrorBinding productErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onProductEmptyChanged(PosOrderDatabindingLayoutEmptyViewBinding productEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onTotalPageCountChanged(MutableLiveData<Integer> totalPageCount, int fieldId) {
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
        // Snapshot and clear under the lock so changes during this pass set new bits for the next
        // one rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int totalPageCount = 0;
        int recyclerView = 0;
        int empty1 = 0;
        CustomerDeliveryExceptReminderController errorView = this.mController;
        // 57 is 32|16|8|1: a refresh, a new controller or either LiveData. A change to the page
        // count alone gives 8, which skips the error branch since 8 & 49 is 0.
        if ((dirtyFlags & 57L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                LiveData<Boolean> errorViewGetValue = null;
                if (errorView != null) {
                    errorViewGetValue = errorView.getErrorView();
                }

                // Observes the current controller's error LiveData in slot 0 so new values reach
                // onErrorViewChanged.
                this.updateLiveDataRegistration(0, errorViewGetValue);
                boolean errorViewGetValueGet = ViewDataBinding.safeUnbox(errorViewGetValue != null ? (Boolean) errorViewGetValue.getValue() : null);
                if ((dirtyFlags & 49L) != 0L) {
                    if (errorViewGetValueGet) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // empty1 holds the error view's visibility: true gives 0 (View.VISIBLE); false, or
                // a null controller, LiveData or value, gives 8 (View.GONE).
                empty1 = errorViewGetValueGet ? 0 : 8;
            }

            if ((dirtyFlags & 56L) != 0L) {
                LiveData<Integer> totalPageCountGetValue = null;
                if (errorView != null) {
                    totalPageCountGetValue = errorView.getTotalPageCount();
                }

                this.updateLiveDataRegistration(3, totalPageCountGetValue);
                int totalPageCountGetValueGet = ViewDataBinding.safeUnbox(totalPageCountGetValue != null ? (Integer) totalPageCountGetValue.getValue() : null);
                // A null value unboxes to 0, so no controller or no value counts as having no
                // pages, as does any negative count.
                boolean hasPages = totalPageCountGetValueGet > 0;
                if ((dirtyFlags & 56L) != 0L) {
                    if (hasPages) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    }
                }

                // The local named recyclerView holds the empty view's visibility and
                // totalPageCount holds the list's. With a count of 3, the empty view gets 8
                // (View.GONE) and the list 0 (View.VISIBLE); with 0, the reverse.
                recyclerView = hasPages ? 8 : 0;
                totalPageCount = hasPages ? 0 : 8;
            }
        }

        if ((dirtyFlags & 56L) != 0L) {
            this.productEmpty.getRoot().setVisibility(recyclerView);
            this.recyclerView.setVisibility(totalPageCount);
        }

        if ((dirtyFlags & 49L) != 0L) {
            this.productErrorView.getRoot().setVisibility(empty1);
        }

        ViewDataBinding.executeBindingsOn(this.productEmpty);
        ViewDataBinding.executeBindingsOn(this.productErrorView);
    }

    static {
        // The includes sit under slot 1, the second frame, and take slots 3 and 4; viewIds gives
        // slot 5 to the refresh layout, found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"pos_order_databinding_layout_empty_view", "lsy_base_databinding_psc_net_error"}, new int[]{3, 4}, new int[]{R.layout.pos_order_databinding_layout_empty_view, com.mivaro.mobile.lsy.base.R.layout.lsy_base_databinding_psc_net_error});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.refresh_layout, 5);
    }
}
