/*
 * Maps the inflated views into four slots (the root, two included layouts and the list) and turns
 * the fragment's empty and error observable Boolean fields into the visibility of the included
 * layouts' roots. Setting the context, invalidating, or a change in either observed field ORs a
 * bit into mDirtyFlags under the object's lock, and requestRebind later triggers executeBindings.
 * That pass snapshots and clears the bits, recomputes only the affected visibilities, re-registers
 * the observed fields, then runs the included bindings' own pending work.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesFragmentDouyinCouponListBindingImpl extends LsyPosSalesFragmentDouyinCouponListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; setIncludes(0, ...) places the two included layouts
        // inside the root at slot 0 and fills slots 1 and 2, pairing each tag name with its layout
        // id in order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"lsy_pos_sales_binding_layout_empty_view", "lsy_base_databinding_psc_net_error"},
            new int[] {1, 2},
            new int[] {R.layout.lsy_pos_sales_binding_layout_empty_view, com.mivaro.mobile.lsy.base.R.layout.lsy_base_databinding_psc_net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // view_list is the only other view needed by id and fills slot 3, matching the cast of
        // bindings[3] below.
        sViewsWithIds.put(R.id.view_list, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LsyPosSalesFragmentDouyinCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a four-entry array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesFragmentDouyinCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBinding) bindings[1]
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding) bindings[2]
            , (com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass computes both visibilities even with no context
        // set; a null context makes both resolve to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 lies inside every test in executeBindings
                // (0x36, 0x32, 0x34).
                mDirtyFlags = 0x20L;
        }
        empty.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the included bindings are asked only if
            // this one has nothing pending.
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
        boolean variableSet = true;
        // Only BR.context is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.context == variableId) {
            setContext((com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.DouyinCouponListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.DouyinCouponListFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // 0x10 lies in both 0x32 and 0x34, so a new context recomputes the empty and the error
            // visibility together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe under the same lifecycle owner as this one.
        empty.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the fields registered by updateRegistration in executeBindings, and 0
        // and 3 go to the included-binding handlers. Returning true tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeContextEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContextError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeErrorBinding((com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyBinding(com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBinding EmptyBinding, int fieldId) {
        // Only a change reported for BR._all dirties this binding; a single property id returns
        // false and is ignored, the same as in the three handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContextEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ContextEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContextError(androidx.databinding.ObservableField<java.lang.Boolean> ContextError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBinding(com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding ErrorBinding, int fieldId) {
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
        long dirty = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean contextEmptyEmpty = null;
        java.lang.Boolean contextErrorError = null;
        int contextEmptyViewVISIBLEViewGONE = 0;
        int contextErrorViewVISIBLEViewGONE = 0;
        com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.DouyinCouponListFragment context = mContext;
        androidx.databinding.ObservableField<java.lang.Boolean> contextEmpty = null;
        boolean contextEmptyEmpty2 = false;
        boolean contextErrorError1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> contextError = null;

        // 0x36 joins invalidateAll (0x20), context (0x10), context.error (0x4) and context.empty
        // (0x2); a change in an included binding alone (0x1 or 0x8) skips recomputation.
        if ((dirty & 0x36L) != 0) {


                // Example: if only context.error changed, dirty is 0x4, so 0x4 & 0x32 is 0 and
                // this branch is skipped while the 0x34 branch runs.
                if ((dirty & 0x32L) != 0) {

                    if (context != null) {
                        // read context.empty
                        contextEmpty = context.empty;
                    }
                    // Re-registering each pass follows whatever field the context now holds, so
                    // its later changes reach slot 1 and set 0x2; with null, nothing is observed
                    // in that slot.
                    updateRegistration(1, contextEmpty);

                    // safeUnbox turns a null Boolean, from a missing context, field or value, into
                    // false, so the empty view is hidden in each of those cases.
                    if (contextEmpty != null) {
                        // read context.empty.get()
                        contextEmptyEmpty = contextEmpty.get();
                    }


                    // read safeUnbox(context.empty.get())
                    contextEmptyEmpty2 = androidx.databinding.ViewDataBinding.safeUnbox(contextEmptyEmpty);
                    if((dirty & 0x32L) != 0) {
                        if(contextEmptyEmpty2) {
                            dirty |= 0x80L;
                        }
                        else {
                            dirty |= 0x40L;
                        }
                    }


                            // read safeUnbox(context.empty.get()) ? View.VISIBLE : View.GONE
                            contextEmptyViewVISIBLEViewGONE = ((contextEmptyEmpty2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                if ((dirty & 0x34L) != 0) {

                    if (context != null) {
                        // read context.error
                        contextError = context.error;
                    }
                    updateRegistration(2, contextError);

                    if (contextError != null) {
                        // read context.error.get()
                        contextErrorError = contextError.get();
                    }


                    // read safeUnbox(context.error.get())
                    contextErrorError1 = androidx.databinding.ViewDataBinding.safeUnbox(contextErrorError);
                    if((dirty & 0x34L) != 0) {
                        if(contextErrorError1) {
                            dirty |= 0x200L;
                        }
                        else {
                            dirty |= 0x100L;
                        }
                    }


                            // read safeUnbox(context.error.get()) ? View.VISIBLE : View.GONE
                            contextErrorViewVISIBLEViewGONE = ((contextErrorError1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirty & 0x32L) != 0) {

            // Each root's visibility is written only when its inputs changed; the two are
            // independent, so empty and error can both be VISIBLE at once.
            this.empty.getRoot().setVisibility(contextEmptyViewVISIBLEViewGONE);
        }
        if ((dirty & 0x34L) != 0) {

            this.error.getRoot().setVisibility(contextErrorViewVISIBLEViewGONE);
        }
        // Runs the included bindings' pending work after this binding's own, whether or not this
        // pass had dirty bits.
        executeBindingsOn(empty);
        executeBindingsOn(error);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): context.empty
        flag 2 (0x4L): context.error
        flag 3 (0x8L): error
        flag 4 (0x10L): context
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(context.empty.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(context.empty.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(context.error.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(context.error.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
