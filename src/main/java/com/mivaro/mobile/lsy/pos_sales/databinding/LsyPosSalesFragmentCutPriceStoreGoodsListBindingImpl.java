/*
 * Binding for the goods list screen that does two jobs. It shows the empty-state and error layouts
 * only while the fragment's matching ObservableField<Boolean> holds true, and it routes clicks on
 * the search cancel and keyword views to the bound click listener. Setters, field-change callbacks
 * and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings then consumes
 * those bits, re-registers the field listeners and updates only the parts whose bits are set. The
 * click wrappers are created once in the constructor and attached on the first full pass, and they
 * look up mClick at click time.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesFragmentCutPriceStoreGoodsListBindingImpl extends LsyPosSalesFragmentCutPriceStoreGoodsListBinding implements com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) holds two includes whose bindings fill slots 3 and 4 of an eight-entry
     * array. Slot 1 is the keyword view, 2 is cancel, and 5 to 7 are the id-located views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"lsy_pos_sales_binding_layout_empty_view", "lsy_base_databinding_psc_net_error"},
            new int[] {3, 4},
            new int[] {R.layout.lsy_pos_sales_binding_layout_empty_view,
                com.mivaro.mobile.lsy.base.R.layout.lsy_base_databinding_psc_net_error});
        // Slots 5 to 7 (search bar, search box and list) are located by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.search_box, 6);
        sViewsWithIds.put(R.id.view_list, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSearchKeywordCallback;
    @Nullable
    private final android.view.View.OnClickListener mSearchCancelCallback;

    public LsyPosSalesFragmentCutPriceStoreGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8 entries in the index layout declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesFragmentCutPriceStoreGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 counts the observer slots (onFieldChange ids 0 to 3), not the 8 mapped views.
        super(bindingComponent, root, 4
            , (com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingLayoutEmptyViewBinding) bindings[3]
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the root and both click views, then records this binding on
        // root.
        this.searchCancel.setTag(null);
        this.searchKeyword.setTag(null);
        setRootTag(root);
        // listeners
        mSearchKeywordCallback = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 1);
        // In _internalCallbackOnClick, source id 2 marks cancel clicks and 1 marks keyword clicks.
        // Both wrappers exist before invalidateAll so the first pass can attach them.
        mSearchCancelCallback = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and the only one that attaches the click wrappers;
                // it also lies in both visibility masks.
                mDirtyFlags = 0x40L;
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
        // Only BR.click and BR.context are accepted; other ids return false, and a value of the
        // wrong type fails its cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceStoreGoodsListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 is in no mask of executeBindings, so a new listener triggers a pass that
            // touches no view. The wrappers already attached read mClick at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceStoreGoodsListFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // 0x20 lies in both 0x62 and 0x64, so a new or null context re-reads both fields and
            // moves both registrations.
            mDirtyFlags |= 0x20L;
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
        // Slots 1 and 2 are the ones executeBindings registers, for context.empty and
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
     * Each handler reacts only to BR._all, the id of a whole-value change such as
     * ObservableField.set. It sets its bit and returns true so a rebind follows; other ids return
     * false.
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
     * 0x2 belongs only to the 0x62 mask, so only the empty layout is revisited.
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
     * 0x4 belongs only to 0x64, which limits the rebind to the error layout.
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
        // The bits are copied and zeroed under the lock, so anything raised during this pass
        // starts a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean contextErrorGet = null;
        java.lang.Boolean contextEmptyGet = null;
        int contextErrorViewVISIBLEViewGONE = 0;
        com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceStoreGoodsListFragment context = mContext;
        androidx.databinding.ObservableField<java.lang.Boolean> contextEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contextError = null;
        int contextEmptyViewVISIBLEViewGONE = 0;
        boolean safeUnboxContextEmptyGet = false;
        boolean safeUnboxContextErrorGet = false;

        // 0x66 = 0x40 | 0x20 | 0x4 | 0x2, meaning a full refresh, a new context, or a change to
        // either field. A change only to the click listener (0x10) skips all field reads.
        if ((dirtyFlags & 0x66L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (context != null) {
                        // read context.empty
                        contextEmpty = context.empty;
                    }
                // Registers in slot 1, replacing the previous field's listener. A null field
                // clears the slot, so an old context stops triggering rebinds.
                updateRegistration(1, contextEmpty);

                    // safeUnbox maps a null Boolean to false, so a null context, field or value
                    // gives GONE, and only TRUE gives VISIBLE.
                    if (contextEmpty != null) {
                        // read context.empty.get()
                        contextEmptyGet = contextEmpty.get();
                    }


                    // read safeUnbox(context.empty.get())
                    safeUnboxContextEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(contextEmptyGet);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (safeUnboxContextEmptyGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(context.empty.get()) ? View.VISIBLE : View.GONE
                    contextEmptyViewVISIBLEViewGONE = ((safeUnboxContextEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same steps run for context.error in slot 2, gated by 0x64 (a full refresh, a new
            // context, or a change to the error field).
            if ((dirtyFlags & 0x64L) != 0) {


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
                if ((dirtyFlags & 0x64L) != 0) {
                    if (safeUnboxContextErrorGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(context.error.get()) ? View.VISIBLE : View.GONE
                    contextErrorViewVISIBLEViewGONE = ((safeUnboxContextErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Guarded by the same masks because the int's default 0 equals View.VISIBLE, so writing it
        // on an unrelated pass would show the layout.
        if ((dirtyFlags & 0x62L) != 0) {

            this.empty.getRoot().setVisibility(contextEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.error.getRoot().setVisibility(contextErrorViewVISIBLEViewGONE);
        }
        // Attached only on a full refresh; afterwards the wrappers stay on the views and need no
        // rebinding even when mClick changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.searchCancel.setOnClickListener(mSearchCancelCallback);
            this.searchKeyword.setOnClickListener(mSearchKeywordCallback);
        }
        // Runs the includes' own pending bindings after this binding's.
        executeBindingsOn(empty);
        executeBindingsOn(error);
    }
    // both search views forward their clicks to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 behave alike: mClick is read into a local at click time, and the click is
        // ignored while no listener is set.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener click = mClick;
                if (click != null) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener click = mClick;
                if (click != null) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): context.empty
        flag 2 (0x4L): context.error
        flag 3 (0x8L): error
        flag 4 (0x10L): click
        flag 5 (0x20L): context
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(context.empty.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(context.empty.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(context.error.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(context.error.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
