/*
 * Binds the help-activity layout to a HelpActActivity variable. The activity's isShowView and
 * isFaildView observable booleans set the visibility of the pull-to-refresh list and of the
 * included network-error layout, and the activity itself is handed to the header view. Setters and
 * observer callbacks only record bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes a snapshot of those bits and updates only the views whose inputs
 * changed. The included error binding is invalidated, checked and executed together with this one,
 * and gets the same lifecycle owner.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesActivityHelpActBindingImpl extends LsyPosSalesActivityHelpActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots match the count passed to mapBindings; slot 0, the root, carries one
        // include, whose binding is stored at index 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"lsy_pos_sales_binding_net_error"},
            new int[] {3},
            new int[] {R.layout.lsy_pos_sales_binding_net_error});
        // Views that have ids but no bound expression are listed here by their index in the
        // bindings array, 4 for the button layout and 5 for the button, so the super constructor
        // can receive them typed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_button_layout, 4);
        sViewsWithIds.put(R.id.act_button_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LsyPosSalesActivityHelpActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of six entries, indexed as in the
        // static tables, which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesActivityHelpActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingNetErrorBinding) bindings[3]
            , (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHeaderTitleView) bindings[1]
            , (com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView) bindings[2]
            );
        // Clearing the tags the layout put on bound views, and tagging the root, lets a later bind
        // call on this root find this binding instead of mapping the views again.
        this.headerTitleView.setTag(null);
        this.mRecyckerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every binding marked dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so setting it alone
                // forces each view update; the plain assignment also drops other pending bits,
                // since they are covered.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        errerLayoutView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included error binding still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errerLayoutView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id sets nothing and returns false; a value of the wrong type for a known id
        // fails the cast with a ClassCastException.
        if (BR.mContext == variableId) {
            setMContext((com.mivaro.mobile.lsy.pos_sales.activities.ui.HelpActActivity) variable);
        }
        else if (BR.controller == variableId) {
            setController((com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.HelpActController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMContext(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.ui.HelpActActivity MContext) {
        this.mMContext = MContext;
        synchronized(this) {
            // Bit 0x8 is in every executeBindings mask, so a new context re-reads both observables
            // and runs the header setup again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mContext);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.HelpActController Controller) {
        // Only the field is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads the controller.
        this.mController = Controller;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached through the registrations made by updateRegistration; the local id tells which
        // observed object changed, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMContextIsShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorLayout((com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingNetErrorBinding) object, fieldId);
            case 2 :
                return onChangeMContextIsFaildView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMContextIsShowView(androidx.databinding.ObservableField<java.lang.Boolean> MContextIsShowView, int fieldId) {
        // Only a whole-object change (BR._all) counts as dirty; any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingNetErrorBinding ErrorLayout, int fieldId) {
        // Same rule as above, recording bit 0x2 for the included error binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMContextIsFaildView(androidx.databinding.ObservableField<java.lang.Boolean> MContextIsFaildView, int fieldId) {
        // Same rule again, recording bit 0x4 for isFaildView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive while views
            // are being updated set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int MContextIsFaildViewJavaLangObjectNullViewGONEMContextIsFaildViewJavaLangObjectNullViewVISIBLE = 0;
        com.mivaro.mobile.lsy.pos_sales.activities.ui.HelpActActivity mContext = mMContext;
        int MContextIsShowViewJavaLangObjectNullViewGONEMContextIsShowViewJavaLangObjectNullViewVISIBLE = 0;
        java.lang.Boolean mContextIsFaildViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mContextIsFaildView = null;
        boolean AndroidXDatabindingViewDataBindingSafeUnboxMContextIsFaildViewGet = false;
        boolean AndroidXDatabindingViewDataBindingSafeUnboxMContextIsShowViewGet = false;
        java.lang.Boolean mContextIsShowViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mContextIsShowView = null;

        // 0x2d is the union of the two masks below, so the reads run only when the context, either
        // observable, or the all-flag is dirty.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (mContext != null) {
                        // read MContext.isShowView
                        mContextIsShowView = mContext.isShowView;
                    }
                    // Registering on each pass moves the observer to the current isShowView
                    // object; with no context the value is null and the old registration is
                    // dropped.
                    updateRegistration(0, mContextIsShowView);


                    if (mContextIsShowView != null) {
                        // read MContext.isShowView.get()
                        mContextIsShowViewGet = mContextIsShowView.get();
                    }
                // safeUnbox turns a null Boolean into false, so a missing context or an empty
                // field hides the list: null → false → View.GONE.
                AndroidXDatabindingViewDataBindingSafeUnboxMContextIsShowViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mContextIsShowViewGet);
                if((dirtyFlags & 0x29L) != 0) {
                    if(AndroidXDatabindingViewDataBindingSafeUnboxMContextIsShowViewGet) {
                            // These extra bits only record which branch was taken; they live in
                            // the local copy and are never written back to mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MContext.isShowView.get()) ? View.VISIBLE : View.GONE
                    MContextIsShowViewJavaLangObjectNullViewGONEMContextIsShowViewJavaLangObjectNullViewVISIBLE = ((AndroidXDatabindingViewDataBindingSafeUnboxMContextIsShowViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x2cL) != 0) {


                    if (mContext != null) {
                        // read MContext.isFaildView
                        mContextIsFaildView = mContext.isFaildView;
                    }
                    // Local id 2 ties later isFaildView changes back to
                    // onChangeMContextIsFaildView, which marks bit 0x4.
                    updateRegistration(2, mContextIsFaildView);


                    if (mContextIsFaildView != null) {
                        // read MContext.isFaildView.get()
                        mContextIsFaildViewGet = mContextIsFaildView.get();
                    }
                // If isFaildView holds true, the error layout becomes VISIBLE; false or null gives
                // GONE.
                AndroidXDatabindingViewDataBindingSafeUnboxMContextIsFaildViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mContextIsFaildViewGet);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(AndroidXDatabindingViewDataBindingSafeUnboxMContextIsFaildViewGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MContext.isFaildView.get()) ? View.VISIBLE : View.GONE
                    MContextIsFaildViewJavaLangObjectNullViewGONEMContextIsFaildViewJavaLangObjectNullViewVISIBLE = ((AndroidXDatabindingViewDataBindingSafeUnboxMContextIsFaildViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when a bit in its own mask is set; for example, a change to
        // isShowView alone (0x1) matches 0x29 but not 0x2c or 0x28, so only the list's visibility
        // changes.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.errerLayoutView.getRoot().setVisibility(MContextIsFaildViewJavaLangObjectNullViewGONEMContextIsFaildViewJavaLangObjectNullViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // The header is set up again whenever the context or the all-flag changes, and it
                // receives mContext even when that is null.
                com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHeaderTitleView.setupAdapter(this.headerTitleView, mContext);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mRecyckerView.setVisibility(MContextIsShowViewJavaLangObjectNullViewGONEMContextIsShowViewJavaLangObjectNullViewVISIBLE);
        }
        // Runs the included error binding's pending updates in the same pass, after its root
        // visibility was set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(errerLayoutView);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        this.errerLayoutView.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mContext.isShowView
        flag 1 (0x2L): errerLayoutView
        flag 2 (0x4L): mContext.isFaildView
        flag 3 (0x8L): mContext
        flag 4 (0x10L): controller
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(mContext.isShowView.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(mContext.isShowView.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(mContext.isFaildView.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(mContext.isFaildView.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
