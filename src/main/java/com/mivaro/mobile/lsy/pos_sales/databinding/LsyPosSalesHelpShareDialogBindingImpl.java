/*
 * Connects the help-share dialog layout to a HelpShareController and a click listener. The
 * constructor locates 21 views, creates seven click callbacks and schedules a first full bind.
 * Setters and observer callbacks record what changed as bits in mDirtyFlags and then request a
 * rebind. executeBindings later takes and clears those bits under the object lock, and pushes only
 * the affected values into the views. The controller's isLoading, sunCode and helpShareObs are
 * watched through registration slots 0, 1 and 2, and every button click is forwarded to whichever
 * click listener is set at the moment of the click.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Implements the callback Listener so that each of the seven OnClickListener objects can route its
 * click back here, tagged with its own source id.
 */
public class LsyPosSalesHelpShareDialogBindingImpl extends LsyPosSalesHelpShareDialogBinding implements com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding-array slots 12 to 20, for views that have an id but carry no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x1 isLoading, 0x2 sunCode, 0x4 helpShareObs as a whole, 0x8
     * controller, 0x10 click, 0x20 activityTheme, 0x40 helpNum, 0x80 full rebind. It starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mboundView1, mboundView3 and mboundView4 are the views in slots 1, 3 and 4 that get bound
     * values but have no public field in the base class.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final com.mivaro.mobile.yunxin.ui.view.common.LoadingView mboundView4;
    /**
     * The seven callbacks are created once in the constructor. Their source ids (1 to 7) do not
     * follow the field numbers: for example, mCallback10 carries id 3 and mCallback9 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    static {
        sIncludes = null;
        // Only these slots are filled by id; mapBindings fills slots 0 to 11 from the views'
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.constraint_layout1, 13);
        sViewsWithIds.put(R.id.guideline1, 14);
        sViewsWithIds.put(R.id.help_poster_title_tv, 15);
        sViewsWithIds.put(R.id.poster_layout, 16);
        sViewsWithIds.put(R.id.constraint_layout3, 17);
        sViewsWithIds.put(R.id.help_qcode_btn, 18);
        sViewsWithIds.put(R.id.help_share_layout, 19);
        sViewsWithIds.put(R.id.help_share_title, 20);
    }

    public LsyPosSalesHelpShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 21-slot array of views from the inflated root and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesHelpShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots, matching the three local field ids
        // handled in onFieldChange. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views, so those tags are free for
        // other code.
        this.helpFriendTv.setTag(null);
        this.helpShareCancelBtn.setTag(null);
        this.helpShareSavePicImg.setTag(null);
        this.helpShareShareSaveImageTv.setTag(null);
        this.helpShareShareWxFriendTv.setTag(null);
        this.helpShareShareWxMomentsTv.setTag(null);
        this.helpShareWeichatFriendCircImg.setTag(null);
        this.helpShareWeichatFriendImg.setTag(null);
        this.mainContainerView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.mivaro.mobile.yunxin.ui.view.common.LoadingView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that view finds this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback7 = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 3);
        // Must come last, after every callback exists: it sets bit 0x80, so the first
        // executeBindings attaches the listeners and reads every controller value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask tested in executeBindings,
                // so this one bit forces a full pass by itself.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a click change (0x10) that executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.HelpShareController) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog.ShareWeiChatClickLisntener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.HelpShareController Controller) {
        // Bit 0x8 makes every controller-derived value be read again, because a new controller may
        // hold different observable fields that must be registered again.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding object itself, separately from the view rebind
        // requested next.
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog.ShareWeiChatClickLisntener Click) {
        // Bit 0x10 lies outside the 0xef mask in executeBindings, so no view is touched. The new
        // listener still takes effect, because the click handlers read mClick at the time of each
        // click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is isLoading, 1 is sunCode, 2
        // is helpShareObs. Returning true tells the base class to schedule a rebind; false ignores
        // the event.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeControllerSunCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeControllerHelpShareObs((com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpShareObs) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ControllerIsLoading, int fieldId) {
        // An ObservableField reports its changes with BR._all, so only that id marks the loading
        // state dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerSunCode(androidx.databinding.ObservableField<java.lang.String> ControllerSunCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerHelpShareObs(com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpShareObs ControllerHelpShareObs, int fieldId) {
        // A whole-object change sets 0x4, which refreshes both texts. A single-property change
        // sets only its own bit: a helpNum change (0x40) falls in mask 0xcc but not 0xac, so it
        // rewrites helpFriendTv and leaves mboundView1 alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.activityTheme) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.helpNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> ControllerIsLoading = null;
        int ControllerIsLoadingGetVisibility = 0;
        boolean ControllerIsLoadingGetSafeUnbox = false;
        java.lang.String ControllerHelpShareObsHelpNum = null;
        java.lang.String ControllerHelpShareObsActivityTheme = null;
        androidx.databinding.ObservableField<java.lang.String> ControllerSunCode = null;
        java.lang.Boolean ControllerIsLoadingGet = null;
        com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.HelpShareController Controller = mController;
        java.lang.String ControllerSunCodeGet = null;
        com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpShareObs ControllerHelpShareObs = null;

        // 0xef covers every bit except the click bit 0x10. Each inner block reads only the
        // controller values that its own mask names.
        if ((dirtyFlags & 0xefL) != 0) {


                // 0x89 means a full rebind, a controller change or an isLoading change.
                if ((dirtyFlags & 0x89L) != 0) {

                        if (Controller != null) {
                            // read Controller.isLoading
                            ControllerIsLoading = Controller.isLoading;
                        }
                        // Registering slot 0 makes later set calls on isLoading reach
                        // onFieldChange. Passing null, which happens when the controller or the
                        // field is null, drops any earlier registration in that slot.
                        updateRegistration(0, ControllerIsLoading);

                        // A null field or a null value leaves ControllerIsLoadingGet null, and
                        // safeUnbox turns that into false, so the loading view becomes GONE. Only
                        // true makes it VISIBLE.
                        if (ControllerIsLoading != null) {
                            // read Controller.isLoading.get()
                            ControllerIsLoadingGet = ControllerIsLoading.get();
                        }


                        // read safeUnbox(Controller.isLoading.get())
                        ControllerIsLoadingGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ControllerIsLoadingGet);
                    if((dirtyFlags & 0x89L) != 0) {
                        if(ControllerIsLoadingGetSafeUnbox) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read safeUnbox(Controller.isLoading.get()) ? View.VISIBLE : View.GONE
                    ControllerIsLoadingGetVisibility = ControllerIsLoadingGetSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // 0x8a means a full rebind, a controller change or a sunCode change. A null
                // controller or a null field leaves the image string null.
                if ((dirtyFlags & 0x8aL) != 0) {

                        if (Controller != null) {
                            // read Controller.sunCode
                            ControllerSunCode = Controller.sunCode;
                        }
                        updateRegistration(1, ControllerSunCode);

                        if (ControllerSunCode != null) {
                            // read Controller.sunCode.get()
                            ControllerSunCodeGet = ControllerSunCode.get();
                        }
                }
                // 0xec covers every bit tied to helpShareObs. The object is registered again in
                // slot 2 even when only one property changed, and each getter runs only when its
                // own bit, or a wider one, is set.
                if ((dirtyFlags & 0xecL) != 0) {

                        if (Controller != null) {
                            // read Controller.helpShareObs
                            ControllerHelpShareObs = Controller.helpShareObs;
                        }
                        updateRegistration(2, ControllerHelpShareObs);

                        if ((dirtyFlags & 0xccL) != 0 && ControllerHelpShareObs != null) {
                            // read Controller.helpShareObs.helpNum
                            ControllerHelpShareObsHelpNum = ControllerHelpShareObs.getHelpNum();
                        }

                        if ((dirtyFlags & 0xacL) != 0 && ControllerHelpShareObs != null) {
                            // read Controller.helpShareObs.activityTheme
                            ControllerHelpShareObsActivityTheme = ControllerHelpShareObs.getActivityTheme();
                        }
                }
        }
        // Listeners are attached only on a full rebind. After that they stay in place and read
        // mClick on every click, so replacing the listener needs no view update.
        if ((dirtyFlags & 0x80L) != 0) {

            this.helpShareCancelBtn.setOnClickListener(mCallback7);
            this.helpShareSavePicImg.setOnClickListener(mCallback9);
            this.helpShareShareSaveImageTv.setOnClickListener(mCallback13);
            this.helpShareShareWxFriendTv.setOnClickListener(mCallback11);
            this.helpShareShareWxMomentsTv.setOnClickListener(mCallback12);
            this.helpShareWeichatFriendCircImg.setOnClickListener(mCallback10);
            this.helpShareWeichatFriendImg.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // Receives null when the controller or helpShareObs is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpFriendTv, ControllerHelpShareObsHelpNum);
        }
        if ((dirtyFlags & 0xacL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ControllerHelpShareObsActivityTheme);
        }
        // Passes the current sunCode string to the static showNetImage helper together with the
        // target image view.
        if ((dirtyFlags & 0x8aL) != 0) {

            // read com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareController.showNetImage(mboundView3, Controller.sunCode.get())
            com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareController.showNetImage(this.mboundView3, ControllerSunCodeGet);
        }
        // Applies the visibility computed from isLoading to the loading view.
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView4.setVisibility(ControllerIsLoadingGetVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // All seven cases do the same thing: they hand the clicked view to mClick if it is set,
        // and drop the click if it is not. The listener therefore tells the buttons apart by the
        // view it receives.
        switch(sourceId) {
            // Id 1 is wired to helpShareCancelBtn.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog.ShareWeiChatClickLisntener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 is wired to helpShareWeichatFriendImg.
            case 2: {
                // localize variables for thread safety
                // click
                com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog.ShareWeiChatClickLisntener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 is wired to helpShareWeichatFriendCircImg.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog.ShareWeiChatClickLisntener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 is wired to helpShareSavePicImg.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog.ShareWeiChatClickLisntener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 is wired to helpShareShareWxFriendTv.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog.ShareWeiChatClickLisntener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 is wired to helpShareShareWxMomentsTv.
            case 6: {
                // localize variables for thread safety
                // click
                com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog.ShareWeiChatClickLisntener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 is wired to helpShareShareSaveImageTv.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog.ShareWeiChatClickLisntener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
