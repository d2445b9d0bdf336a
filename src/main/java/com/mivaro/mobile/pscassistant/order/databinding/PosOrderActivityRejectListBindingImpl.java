/*
 * Concrete reject-list binding that wires three included layouts, keeps the list activity as its
 * variable, and toggles the empty and error views from that activity's two
 * ObservableField<Boolean> flags. setContext or a flag change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes the bits, rereads only what those bits cover, and
 * sets visibility before running each included binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the three included bindings so they stay
 * in step with this one.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.RejectOrderListActivity;

public class PosOrderActivityRejectListBindingImpl extends PosOrderActivityRejectListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes three layouts placed in slots 1 to 3. The plain views with
        // ids take slots 4 to 7, giving eight slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"pos_order_databinding_header_view", "pos_order_databinding_layout_empty_view", "lsy_base_databinding_psc_net_error"},
            new int[] {1, 2, 3},
            new int[] {R.layout.pos_order_databinding_header_view, R.layout.pos_order_databinding_layout_empty_view, com.mivaro.mobile.lsy.base.R.layout.lsy_base_databinding_psc_net_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.major_reward_scroll_content, 6);
        sViewsWithIds.put(R.id.view_list, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PosOrderActivityRejectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PosOrderActivityRejectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots: 0 header, 1 error binding, 2 context.empty, 3 context.error, 4
        // empty binding, matching the switch in onFieldChange.
        super(bindingComponent, root, 5
            , (PosOrderDatabindingHeaderViewBinding) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (PosOrderDatabindingLayoutEmptyViewBinding) bindings[2]
            , (LsyBaseDatabindingPscNetErrorBinding) bindings[3]
            , (ScrollView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (PullToRefreshRecyclerView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit and falls inside both visibility masks used by
                // executeBindings, so both views are recomputed. This assignment also replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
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
        // Pending work in any included binding counts as pending here, since executeBindings runs
        // theirs too.
        if (header.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the context variable is known here; any other id is left unset and reported with
        // false.
        if (BR.context == variableId) {
            setContext((RejectOrderListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable RejectOrderListActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x20 lies in both masks 0x64 and 0x68, so replacing the activity rereads both
            // flags and re-registers on the new activity's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so anything they observe through it follows
        // this screen's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        productEmpty.setLifecycleOwner(lifecycleOwner);
        productErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onHeaderBindingChanged((PosOrderDatabindingHeaderViewBinding) object, fieldId);
            case 1 :
                return onProductErrorBindingChanged((LsyBaseDatabindingPscNetErrorBinding) object, fieldId);
            case 2 :
                return onEmptyFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onErrorFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onProductEmptyBindingChanged((PosOrderDatabindingLayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderBindingChanged(
            PosOrderDatabindingHeaderViewBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all) mark bit 0x1; a change to a single
            // property of the header binding is ignored.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProductErrorBindingChanged(
            LsyBaseDatabindingPscNetErrorBinding ProductErrorBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmptyFieldChanged(ObservableField<Boolean> Empty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        // ObservableField.set notifies with BR._all. For example, empty.set(true)
                        // sets 0x4, which only mask 0x64 covers, so just the empty view is
                        // updated.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorFieldChanged(ObservableField<Boolean> Error, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        // Same pattern for the error flag: bit 0x8 is covered only by mask 0x68.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProductEmptyBindingChanged(
            PosOrderDatabindingLayoutEmptyViewBinding ProductEmptyBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RejectOrderListActivity context = mContext;
        ObservableField<Boolean> error = null;
        ObservableField<Boolean> empty = null;
        int contextEmptyVisibility = 0;
        int contextErrorVisibility = 0;
        Boolean contextEmptyGet = null;
        Boolean contextErrorGet = null;

        // 0x6c is the union of the two masks below, so the reads are skipped when neither a flag
        // nor the activity has changed.
        if ((dirtyFlags & 0x6cL) != 0) {

            if ((dirtyFlags & 0x64L) != 0) {
                if (context != null) {
                    // read context.empty
                    empty = context.empty;
                }
                // Registering slot 2 on the current field, or clearing it when the activity or
                // field is null, keeps change events coming from whichever activity is set now.
                updateRegistration(2, empty);

                if (empty != null) {
                    // read context.empty.get()
                    contextEmptyGet = empty.get();
                }

                // read safeUnbox(context.empty.get())
                boolean contextEmptyGetBoolean = ViewDataBinding.safeUnbox(contextEmptyGet);
                // safeUnbox turns a null Boolean into false, so a missing activity or an unset
                // flag hides the empty view.
                if(contextEmptyGetBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // the empty view is shown only while context.empty is true
                contextEmptyVisibility = ((contextEmptyGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (context != null) {
                    // read context.error
                    error = context.error;
                }
                // Slot 3 tracks the error field the same way slot 2 tracks the empty field.
                updateRegistration(3, error);

                if (error != null) {
                    // read context.error.get()
                    contextErrorGet = error.get();
                }

                // read safeUnbox(context.error.get())
                boolean contextErrorGetBoolean = ViewDataBinding.safeUnbox(contextErrorGet);
                // Example: context.error holding true gives VISIBLE; holding false or null gives
                // GONE.
                if(contextErrorGetBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // the error view is shown only while context.error is true
                contextErrorVisibility = ((contextErrorGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // Visibility is set on the included layout's root, so the whole empty-state block
            // appears or disappears together.
            this.productEmpty.getRoot().setVisibility(contextEmptyVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.productErrorView.getRoot().setVisibility(contextErrorVisibility);
        }
        // The included bindings are flushed after this one's own view updates, each doing work
        // only if it has pending changes.
        executeBindingsOn(header);
        executeBindingsOn(productEmpty);
        executeBindingsOn(productErrorView);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
