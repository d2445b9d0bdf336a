/*
 * Binds the cloud warehouse month bill detail layout to an activity held as the context variable
 * and to one shared click listener. Setters and observable changes each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock. It then
 * reads the activity's error and empty observables to show or hide the included error and empty
 * layouts, and on full invalidation wires the back and help image views to callbacks. Those
 * callbacks return through _internalCallbackOnClick, which forwards each tap to whatever listener
 * is set at that moment, while the three included bindings are invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public class LsyMainActivityCloudWarehouseMonthBillDetailBindingImpl extends LsyMainActivityCloudWarehouseMonthBillDetailBinding implements com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener.Listener {

    /**
     * Root slot 0 holds three included layouts, which mapBindings places at binding slots 3, 4 and
     * 5; the 12 used by the constructor is the total slot count shared with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"cloud_warehouse_month_bill_detail", "lsy_base_binding_layout_empty_view", "lsy_base_binding_layout_error_view"},
            new int[] {3, 4, 5},
            new int[] {R.layout.cloud_warehouse_month_bill_detail, R.layout.lsy_base_binding_layout_empty_view, R.layout.lsy_base_binding_layout_error_view});
        // Views found by id fill slots 6 to 11; slots 1 and 2, the back and help image views, are
        // not located by id here and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.v_title, 7);
        sViewsWithIds.put(R.id.prompt_words, 8);
        sViewsWithIds.put(R.id.current_month_fee_title, 9);
        sViewsWithIds.put(R.id.current_month_fee, 10);
        sViewsWithIds.put(R.id.view_list, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Resolves every view and included binding under root into a 12-slot array before delegating,
     * so the private constructor can hand each one to the superclass by its slot.
     */
    public LsyMainActivityCloudWarehouseMonthBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LsyMainActivityCloudWarehouseMonthBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding watches, matching cases 0 to 4 of
        // onFieldChange; each cast pulls a view out of its slot, for example the current month fee
        // from 10 and its title from 9.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding) bindings[4]
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding) bindings[5]
            , (com.mivaro.mobile.goldshopkeeper.databinding.CloudWarehouseMonthBillDetailBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the two image views removes the layout markers once
        // they are mapped; setRootTag then ties root back to this binding.
        this.mboundView0.setTag(null);
        this.vBack.setTag(null);
        this.vHelp.setTag(null);

        setRootTag(root);
        // listeners
        mCallback4 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 2);
        // Leaves only flag 7 set, so the first executeBindings installs the listeners and computes
        // both visibilities.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with flag 7, which every mask in executeBindings
     * includes, so one pass redoes all work; the three includes are invalidated too before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        listTitle.invalidateAll();
        empty.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any included binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listTitle.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable id 25 to setContext and 22 to setClick; any other id returns false so the
     * caller learns the variable does not belong to this layout, and a value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setContext((com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.CloudWarehouseMonthBillDetailActivity) variable);
        }
        else if (22 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity before raising flag 5 so the next pass reads the new one; flag 5 lies in
     * both visibility masks, so swapping or clearing the context re-reads both its error and empty
     * fields, and null hides both layouts.
     */
    @Override
    public void setContext(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.CloudWarehouseMonthBillDetailActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Raises flag 6, which no mask in executeBindings tests, so no views are rebound; the listener
     * is read at tap time instead, so a new one takes effect on the next tap.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passes the owner down to the three included bindings so they follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listTitle.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers match those given to updateRegistration, so slot 1 is context.error and 3 is
     * context.empty; each handler marks its bit only when fieldId is 0 and returns whether it did,
     * and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListTitle((com.mivaro.mobile.goldshopkeeper.databinding.CloudWarehouseMonthBillDetailBinding) object, fieldId);
            case 1 :
                return onChangeContextError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmptyView((com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding) object, fieldId);
            case 3 :
                return onChangeContextEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeErrorView((com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0 for the title include is tested by no mask here; the include rebinds itself through
     * executeBindingsOn.
     */
    private boolean onChangeListTitle(com.mivaro.mobile.goldshopkeeper.databinding.CloudWarehouseMonthBillDetailBinding ListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 lies in mask 0xa2, so a change to the context's error value recomputes the error
     * layout's visibility.
     */
    private boolean onChangeContextError(androidx.databinding.ObservableField<java.lang.Boolean> ContextError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 lies in mask 0xa8, so a change to the context's empty value recomputes the empty
     * layout's visibility.
     */
    private boolean onChangeContextEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ContextEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so changes arriving during the pass set fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contextErrorGet = false;
        boolean contextEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> contextEmpty = null;
        int contextErrorViewVISIBLEViewGONE = 0;
        com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.CloudWarehouseMonthBillDetailActivity context = mContext;
        int contextEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> contextError = null;

        // 0xaa combines flags 1, 3, 5 and 7: either observable changed, the context was replaced,
        // or everything was invalidated.
        if ((dirtyFlags & 0xaaL) != 0) {


                // 0xa2 = 0x80 | 0x20 | 0x2; for example after setContext only 0x20 is set, and
                // 0x20 & 0xa2 is nonzero, so context.error is re-read.
                if ((dirtyFlags & 0xa2L) != 0) {

                        // read context.error
                        contextError = (context != null) ? context.error : null;
                        // Re-registering slot 1 on each read moves the watch to the current
                        // context's field, so its later changes reach onChangeContextError; a null
                        // context gives a null field.
                        updateRegistration(1, contextError);


                        // read context.error.get()
                        contextErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(contextError != null ? contextError.get() : null);
                    // safeUnbox turns a null field or value into false, so the error layout is
                    // GONE unless the value is true.
                    if((dirtyFlags & 0xa2L) != 0) {
                        if(contextErrorGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read context.error.get() ? View.VISIBLE : View.GONE
                        contextErrorViewVISIBLEViewGONE = ((contextErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xa8L) != 0) {



                        // read context.empty
                        contextEmpty = (context != null) ? context.empty : null;
                        // Slot 3 is re-pointed at the current context.empty so its changes come
                        // back through onChangeContextEmpty.
                        updateRegistration(3, contextEmpty);


                        // read context.empty.get()
                        contextEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(contextEmpty != null ? contextEmpty.get() : null);
                    // As with the error field, a missing context, field or value yields GONE for
                    // the empty layout.
                    if((dirtyFlags & 0xa8L) != 0) {
                        if(contextEmptyGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read context.empty.get() ? View.VISIBLE : View.GONE
                        contextEmptyViewVISIBLEViewGONE = ((contextEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Each visibility is applied only when its mask hit, so an unrelated change such as a new
        // click listener leaves the current visibility untouched.
        if ((dirtyFlags & 0xa8L) != 0) {
            this.empty.getRoot().setVisibility(contextEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.error.getRoot().setVisibility(contextErrorViewVISIBLEViewGONE);
        }
        // Only flag 7 installs the listeners; because they read the listener at tap time, setClick
        // never needs to reinstall them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.vBack.setOnClickListener(mCallback4);
            this.vHelp.setOnClickListener(mCallback5);
        }
        // Included bindings are rebound after this layout's own views are updated.
        executeBindingsOn(listTitle);
        executeBindingsOn(empty);
        executeBindingsOn(error);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        android.view.View.OnClickListener click = mClick;



        // sourceId picks the tapped view, 1 for back and 2 for help, yet both cases forward to the
        // same listener, so telling them apart is left to the view passed in; a null listener
        // drops the tap.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listTitle
        flag 1 (0x2L): context.error
        flag 2 (0x4L): empty
        flag 3 (0x8L): context.empty
        flag 4 (0x10L): error
        flag 5 (0x20L): context
        flag 6 (0x40L): click
        flag 7 (0x80L): null
        flag 8 (0x100L): context.empty.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): context.empty.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): context.error.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): context.error.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
