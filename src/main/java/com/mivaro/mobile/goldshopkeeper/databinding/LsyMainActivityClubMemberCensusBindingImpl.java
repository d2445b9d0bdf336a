/*
 * Binds the club member census layout to a census activity and a click listener. Setters and
 * observable changes OR bits into mDirtyFlags and request a rebind. executeBindings takes those
 * bits, reads the activity's empty and error observables to show or hide the included empty and
 * error layouts, and on full invalidation wires the back view to a single callback. Taps come back
 * through _internalCallbackOnClick and go to the listener set at that moment, while the included
 * search filter, empty and error bindings are invalidated, rebound and given the lifecycle owner
 * alongside this binding.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public class LsyMainActivityClubMemberCensusBindingImpl extends LsyMainActivityClubMemberCensusBinding implements com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three layouts are included into root slot 0 at binding slots 2, 3 and 4, out of 8 slots
        // in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"item_floor_club_search_filter_sticky", "lsy_base_binding_layout_empty_view", "lsy_base_binding_layout_error_view"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_floor_club_search_filter_sticky, R.layout.lsy_base_binding_layout_empty_view, R.layout.lsy_base_binding_layout_error_view});
        // Views found by id fill slots 5 to 7; slot 1, the back view, is not located by id here
        // and has its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.v_title, 6);
        sViewsWithIds.put(R.id.view_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Collects all 8 slots from root before delegating to the private constructor.
     */
    public LsyMainActivityClubMemberCensusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LsyMainActivityClubMemberCensusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots match onFieldChange cases 0 to 4; the status bar comes from slot
        // 5, the title from 6 and the list from 7.
        super(bindingComponent, root, 5
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding) bindings[3]
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubSearchFilterStickyBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vBack.setTag(null);

        setRootTag(root);
        // listeners
        mCallback5 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 7 set, so the first pass installs the listener and computes both
        // visibilities.
        invalidateAll();
    }

    /**
     * Resets the flags to flag 7 alone, which every mask in executeBindings contains, then
     * invalidates the three includes before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        vSearch.invalidateAll();
        empty.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of its three includes has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vSearch.hasPendingBindings()) {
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
     * Accepts variable id 22 for the click listener and 25 for the context; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setContext((com.mivaro.mobile.goldshopkeeper.gsworkspace.club.ui.ClubMemberCensusActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Here flag 5 (0x20) belongs to click and no mask tests it, because the listener is read at
     * tap time.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Flag 6 (0x40) marks the context and lies in both visibility masks, so a new or null context
     * re-reads its empty and error fields; null hides both layouts.
     */
    @Override
    public void setContext(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.club.ui.ClubMemberCensusActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vSearch.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 1 watches context.empty and slot 3 context.error, matching the updateRegistration calls
     * in executeBindings; each handler marks its bit only when fieldId is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeContextEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVSearch((com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubSearchFilterStickyBinding) object, fieldId);
            case 3 :
                return onChangeContextError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeErrorView((com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 lies in mask 0xc2, so a change in the empty value recomputes the empty layout's
     * visibility.
     */
    private boolean onChangeContextEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ContextEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 for the search include is tested by no mask; the include rebinds on its own through
     * executeBindingsOn.
     */
    private boolean onChangeVSearch(com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubSearchFilterStickyBinding VSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 lies in mask 0xc8, which triggers the error visibility update.
     */
    private boolean onChangeContextError(androidx.databinding.ObservableField<java.lang.Boolean> ContextError, int fieldId) {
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
     * Takes and zeroes the flags under the lock, so bits set by other threads during the pass wait
     * for the next one.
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
        int contextEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> contextEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contextError = null;
        int contextErrorViewVISIBLEViewGONE = 0;
        com.mivaro.mobile.goldshopkeeper.gsworkspace.club.ui.ClubMemberCensusActivity context = mContext;

        // 0xca = 0x80 | 0x40 | 0x8 | 0x2: full invalidation, a new context, or a change in either
        // observable.
        if ((dirtyFlags & 0xcaL) != 0) {


                // For example, a change to context.empty sets 0x2 only; 0x2 & 0xc2 is nonzero
                // while 0x2 & 0xc8 is zero, so only the empty layout is updated.
                if ((dirtyFlags & 0xc2L) != 0) {



                        // read context.empty
                        contextEmpty = (context != null) ? context.empty : null;
                        // Re-points slot 1 at the current context's empty field so its later
                        // changes arrive in onChangeContextEmpty.
                        updateRegistration(1, contextEmpty);


                        // read context.empty.get()
                        contextEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(contextEmpty != null ? contextEmpty.get() : null);
                    // safeUnbox turns a null value into false, so a missing context, field or
                    // value gives GONE.
                    if((dirtyFlags & 0xc2L) != 0) {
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

                if ((dirtyFlags & 0xc8L) != 0) {



                        // read context.error
                        contextError = (context != null) ? context.error : null;
                        // Slot 3 follows the current context.error, so its changes arrive in
                        // onChangeContextError.
                        updateRegistration(3, contextError);


                        // read context.error.get()
                        contextErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(contextError != null ? contextError.get() : null);
                    if((dirtyFlags & 0xc8L) != 0) {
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
        }

        // The back listener is set only on full invalidation; it needs no reinstall when setClick
        // replaces the listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.vBack.setOnClickListener(mCallback5);
        }
        // Each visibility is applied only when its mask hit; otherwise the current visibility
        // stays.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.empty.getRoot().setVisibility(contextEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.error.getRoot().setVisibility(contextErrorViewVISIBLEViewGONE);
        }
        // Included bindings are rebound after this layout's own views.
        executeBindingsOn(vSearch);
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



        // With only one callback the sourceId is not consulted; the listener is read once into a
        // local, and a null listener drops the tap.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): context.empty
        flag 2 (0x4L): VSearch
        flag 3 (0x8L): context.error
        flag 4 (0x10L): error
        flag 5 (0x20L): click
        flag 6 (0x40L): context
        flag 7 (0x80L): null
        flag 8 (0x100L): context.empty.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): context.empty.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): context.error.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): context.error.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
