/*
 * Concrete binding for the compensatory list layout that shows or hides the included empty and
 * error layouts from two observable Boolean fields on the list fragment. setContext and
 * invalidateAll set dirty bits and request a rebind. executeBindings then re-reads context.empty
 * and context.error, moves the observers to whichever ObservableField objects the fragment
 * currently holds, and sets each included root to VISIBLE or GONE. When an observed field later
 * changes, onFieldChange sets that field's own bit, so only the matching visibility is recomputed.
 * The dirty bits are guarded by the object's lock and consumed once per pass.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.BR;

public class LsySalesFragmentCompensatoryListBindingImpl extends LsySalesFragmentCompensatoryListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 empty include, 2 error include, 3 list; both includes are children of
        // slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"lsy_base_binding_layout_empty_view", "lsy_base_binding_layout_error_view"},
            new int[] {1, 2},
            new int[] {com.mivaro.mobile.lsy.base.R.layout.lsy_base_binding_layout_empty_view,
                com.mivaro.mobile.lsy.base.R.layout.lsy_base_binding_layout_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.view_list, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LsySalesFragmentCompensatoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LsySalesFragmentCompensatoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 empty binding, 1 context.empty, 2 context.error, 3 error
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding) bindings[1]
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding) bindings[2]
            , (com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone marks a full refresh; it falls in both the 0x32 and 0x34 masks, so
                // both visibilities are recomputed on the next pass.
                mDirtyFlags = 0x20L;
        }
        empty.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout keeps this binding reported as pending.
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
        boolean variableSet = true;
        if (BR.context == variableId) {
            setContext((com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryListFragment) variable);
        }
        else {
            // Any id other than context is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryListFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // 0x10 lies in both masks, so a new fragment recomputes both visibilities and
            // re-registers both observed fields.
            mDirtyFlags |= 0x10L;
        }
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
        // Each local field id maps to one handler; an id outside 0 to 3 reports no change and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding) object, fieldId);
            case 1 :
                // The unchecked cast relies on slot 1 being registered only with context.empty in
                // executeBindings; slot 2 likewise holds only context.error.
                return onChangeEmptyEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeError((com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding Empty, int fieldId) {
        // A change in the included empty binding sets 0x1, which lies outside both masks, so the
        // rebind it triggers recomputes no visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyEmpty(androidx.databinding.ObservableField<java.lang.Boolean> EmptyEmpty, int fieldId) {
        // ObservableField.set notifies with the catch-all id, so every new value of context.empty
        // lands here and sets 0x2; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorError(androidx.databinding.ObservableField<java.lang.Boolean> ErrorError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The error counterpart: each new value of context.error sets 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding Error, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a field change that arrives during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryListFragment context = mContext;
        int contextEmptyViewVISIBLEViewGONE = 0;
        int contextErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> contextEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contextError = null;
        java.lang.Boolean contextEmptyGet = null;
        java.lang.Boolean contextErrorGet = null;
        boolean safeUnboxContextEmptyGet = false;
        boolean safeUnboxContextErrorGet = false;

        // 0x36 is the union of the two masks below; with none of 0x2, 0x4, 0x10 or 0x20 set,
        // nothing on the fragment is read.
        if ((dirtyFlags & 0x36L) != 0) {
            // 0x32 is context.empty, context or full refresh. For example, after only
            // context.error changed the flags are 0x4, 0x4 & 0x32 is zero, and the empty view
            // keeps its current visibility.
            if ((dirtyFlags & 0x32L) != 0) {
                if (context != null) {
                    // read context.empty
                    contextEmpty = context.empty;
                }
                // Re-registering slot 1 moves the observer to the field the fragment holds now;
                // when context or its field is null, slot 1 is left observing nothing.
                updateRegistration(1, contextEmpty);
                if (contextEmpty != null) {
                    // read context.empty.get()
                    contextEmptyGet = contextEmpty.get();
                }
                // A null fragment, null field or null value all unbox to false, which hides the
                // empty view.
                safeUnboxContextEmptyGet = safeUnbox(contextEmptyGet);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (safeUnboxContextEmptyGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // the empty view is shown only while context.empty holds true
                contextEmptyViewVISIBLEViewGONE = ((safeUnboxContextEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 is context.error, context or full refresh, the error counterpart of the test
            // above.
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
                // As above, any null along context.error.get() counts as false and hides the error
                // view.
                safeUnboxContextErrorGet = safeUnbox(contextErrorGet);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (safeUnboxContextErrorGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // the error view is shown only while context.error holds true
                contextErrorViewVISIBLEViewGONE = ((safeUnboxContextErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Visibility is written to the root of each included layout; the two are decided
        // independently, so both can be visible at once.
        if ((dirtyFlags & 0x32L) != 0) {
            this.empty.getRoot().setVisibility(contextEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.error.getRoot().setVisibility(contextErrorViewVISIBLEViewGONE);
        }
        // Included layouts are executed on every pass, after their roots' visibility has been set.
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
        flag 6 (0x40L): context.empty is false
        flag 7 (0x80L): context.empty is true
        flag 8 (0x100L): context.error is false
        flag 9 (0x200L): context.error is true
    flag mapping end*/
}
