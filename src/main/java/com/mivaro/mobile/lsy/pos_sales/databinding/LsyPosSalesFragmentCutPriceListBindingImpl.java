/*
 * Keeps the visibility of the empty-state and error layouts in step with the bound fragment's
 * empty and error ObservableField<Boolean> values. Setting the context or invalidating raises bits
 * in mDirtyFlags and requests a rebind. The later executeBindings pass takes and clears those
 * bits, re-reads the fields, re-registers listeners on them and shows a layout only while its
 * field holds true. Field changes come back through onFieldChange, which sets only the matching
 * bit, so the next pass redoes just that half. The two include bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesFragmentCutPriceListBindingImpl extends LsyPosSalesFragmentCutPriceListBinding  {

    /**
     * The root view (slot 0) holds two includes whose bindings fill slots 1 and 2 of a four-entry
     * array; slot 3 is the list, which is found by id below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"lsy_pos_sales_binding_layout_empty_view", "lsy_base_databinding_psc_net_error"},
            new int[] {1, 2},
            new int[] {R.layout.lsy_pos_sales_binding_layout_empty_view,
                com.mivaro.mobile.lsy.base.R.layout.lsy_base_databinding_psc_net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_list, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LsyPosSalesFragmentCutPriceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns that 4-entry array: 0 is the root
        // ConstraintLayout, 1 and 2 are the include bindings, and 3 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesFragmentCutPriceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 sizes the observer slots that onFieldChange sees as ids 0 to 3; it is not the
        // array length.
        super(bindingComponent, root, 4
            , (com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBinding) bindings[1]
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding) bindings[2]
            , (com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A full first pass applies the initial null context, which hides both state layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies in both 0x32 and 0x34, so this one bit
                // recomputes both visibilities.
                mDirtyFlags = 0x20L;
        }
        empty.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either include still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.context is accepted; other ids return false and change nothing, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.context == variableId) {
            setContext((com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceListFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // 0x10 lies in both 0x32 and 0x34, so a new or null context re-reads both fields and
            // moves the listener registrations to them.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding itself; the view update comes from the scheduled
        // rebind.
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 1 is context.empty and 2 is
        // context.error. Ids 0 and 3 go to the include handlers, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeContextEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContextError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeErrorLayout((com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on BR._all, the id reported by a whole-value change such as
     * ObservableField.set. It sets its bit and returns true so that a rebind follows; other ids
     * return false.
     */
    private boolean onChangeEmptyLayout(com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBinding EmptyLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x2 lies only in 0x32, so a set on context.empty revisits just the empty layout.
     */
    private boolean onChangeContextEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ContextEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x4 lies only in 0x34, which limits the pass to the error layout.
     */
    private boolean onChangeContextError(androidx.databinding.ObservableField<java.lang.Boolean> ContextError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so changes raised during this pass set
        // fresh bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean contextErrorGet = null;
        java.lang.Boolean contextEmptyGet = null;
        int contextErrorViewVISIBLEViewGONE = 0;
        com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceListFragment context = mContext;
        androidx.databinding.ObservableField<java.lang.Boolean> contextEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contextError = null;
        int contextEmptyViewVISIBLEViewGONE = 0;
        boolean safeUnboxContextEmptyGet = false;
        boolean safeUnboxContextErrorGet = false;

        // 0x36 = 0x20 | 0x10 | 0x4 | 0x2, meaning a full refresh, a new context, or a change to
        // either field. The include-only bits 0x1 and 0x8 skip straight to running the includes.
        if ((dirtyFlags & 0x36L) != 0) {


            // 0x32 covers a full refresh, a new context, or a change to context.empty.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (context != null) {
                        // read context.empty
                        contextEmpty = context.empty;
                    }
                // Registers the listener on the current field in slot 1, replacing the earlier
                // one. A null field clears the slot, so a dropped context's field stops triggering
                // rebinds.
                updateRegistration(1, contextEmpty);

                    // With no context or field the value stays null. safeUnbox turns null into
                    // false, so null or FALSE gives GONE and only TRUE gives VISIBLE.
                    if (contextEmpty != null) {
                        // read context.empty.get()
                        contextEmptyGet = contextEmpty.get();
                    }


                    // read safeUnbox(context.empty.get())
                    safeUnboxContextEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(contextEmptyGet);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (safeUnboxContextEmptyGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(context.empty.get()) ? View.VISIBLE : View.GONE
                    contextEmptyViewVISIBLEViewGONE = ((safeUnboxContextEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Under 0x34, the same steps run for context.error in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (context != null) {
                        // read context.error
                        contextError = context.error;
                    }
                updateRegistration(2, contextError);

                    if (contextError != null) {
                        // read context.error.get()
                        contextErrorGet = contextError.get();
                    }


                    // read safeUnbox(context.error.get())
                    safeUnboxContextErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(contextErrorGet);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (safeUnboxContextErrorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(context.error.get()) ? View.VISIBLE : View.GONE
                    contextErrorViewVISIBLEViewGONE = ((safeUnboxContextErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Guarded by the same masks because the int's default 0 equals View.VISIBLE, so writing it
        // on an unrelated pass would show the layout.
        if ((dirtyFlags & 0x32L) != 0) {

            this.empty.getRoot().setVisibility(contextEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.error.getRoot().setVisibility(contextErrorViewVISIBLEViewGONE);
        }
        // Runs the includes' own pending bindings after this binding's.
        executeBindingsOn(empty);
        executeBindingsOn(error);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): context.empty
        flag 2 (0x4L): context.error
        flag 3 (0x8L): error
        flag 4 (0x10L): context
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(context.empty.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(context.empty.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(context.error.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(context.error.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
