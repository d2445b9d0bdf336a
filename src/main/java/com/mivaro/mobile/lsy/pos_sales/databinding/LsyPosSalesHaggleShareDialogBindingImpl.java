/*
 * Binds the haggle share dialog layout to a controller and a click listener. The constructor
 * locates 24 views by tag or id and hands most of them to the superclass. It then builds seven
 * numbered click callbacks and forces a first full binding pass. executeBindings reads and clears
 * the shared mDirtyFlags under the instance lock, loads the controller's mini code string into an
 * image view, and on a full pass attaches the seven callbacks. Each callback funnels back into
 * _internalCallbackOnClick, which forwards to whatever click listener is set at that moment.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener;

public class LsyPosSalesHaggleShareDialogBindingImpl extends LsyPosSalesHaggleShareDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. Slots 9–23 come from view ids here, and
        // slots 0–8 are the tagged views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_image, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.constraint_layout1, 11);
        sViewsWithIds.put(R.id.constraint_layout2, 12);
        sViewsWithIds.put(R.id.price_symbol_tv, 13);
        sViewsWithIds.put(R.id.cut_price_tv, 14);
        sViewsWithIds.put(R.id.cut_price_iv, 15);
        sViewsWithIds.put(R.id.original_price_tv, 16);
        sViewsWithIds.put(R.id.time_limited_price, 17);
        sViewsWithIds.put(R.id.guideline3, 18);
        sViewsWithIds.put(R.id.constraint_layout3, 19);
        sViewsWithIds.put(R.id.help_friend_tv, 20);
        sViewsWithIds.put(R.id.help_qcode_btn, 21);
        sViewsWithIds.put(R.id.share_path, 22);
        sViewsWithIds.put(R.id.share_to, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    public LsyPosSalesHaggleShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, one more than the highest slot (23). sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LsyPosSalesHaggleShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, number 0, used for miniCode in
        // executeBindings. The casts must follow the superclass constructor's parameter order
        // exactly.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.mivaro.mobile.lsy.pos_sales.cutprice.widget.BargainingShareCardView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.shareClose.setTag(null);
        this.sharePathFriend.setTag(null);
        this.sharePathFriendDesc.setTag(null);
        this.sharePathMoment.setTag(null);
        this.sharePathMomentDesc.setTag(null);
        this.sharePathSave.setTag(null);
        this.sharePathSaveDesc.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the callbacks are assigned, because the pass it requests attaches those
        // mCallback fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only bit 0x10. 0x10 & 0x13 = 0x10, so the
            // image is loaded, and 0x10 & 0x10 is set, so the listeners are attached.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. This binding has no included bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the miniCode observable registered in executeBindings, is observed,
        // so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onObservableFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onObservableFieldChanged(androidx.databinding.ObservableField<java.lang.String> MMController, int fieldId) {
        // The object here is the miniCode field, whatever the parameter is called. Only a
        // whole-object change (BR._all, which ObservableField.set reports) marks bit 0x1. Any
        // other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unrecognised variable id, so the caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.mController == variableId) {
            setMController((com.mivaro.mobile.lsy.pos_sales.cutprice.controller.HaggleShareController) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.mivaro.mobile.lsy.pos_sales.cutprice.widget.HaggleShareDialog) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMController(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.controller.HaggleShareController MMController) {
        this.mMController = MMController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mController);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.widget.HaggleShareDialog Mdialog) {
        this.mDialog = Mdialog;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Mclick) {
        this.mClick = Mclick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> MMControllerMiniCode = null;
        com.mivaro.mobile.lsy.pos_sales.cutprice.controller.HaggleShareController MMController = mMController;
        java.lang.String MMControllerMiniCodeGet = null;

        // 0x13 is miniCode (0x1), mController (0x2) and full invalidation (0x10). For example,
        // setMController alone gives 0x2 & 0x13 = 0x2, so this block runs.
        if ((dirtyFlags & 0x13L) != 0) {



                // A null controller leaves both the field and the string null, and the image call
                // below still runs with null.
                if (MMController != null) {
                    // read MMController.miniCode
                    MMControllerMiniCode = MMController.getMiniCode();
                }
                // Moves observation slot 0 to the current miniCode field, so changes to a previous
                // controller's field no longer mark this binding dirty.
                updateRegistration(0, MMControllerMiniCode);


                if (MMControllerMiniCode != null) {
                    // read MMController.miniCode.get()
                    MMControllerMiniCodeGet = MMControllerMiniCode.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Uses the same 0x13 mask as the read above, so the image is set exactly when the
            // string was re-read.
            com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareController.showNetImage(this.mboundView1, MMControllerMiniCodeGet);
        }
        // The callbacks are final and never replaced, so they only need attaching on a full
        // invalidation (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {

            // Source ids map to views as follows: 1 close, 2/3/4 friend, moment and save icons,
            // 5/6/7 their description texts.
            this.shareClose.setOnClickListener(mCallback1);
            this.sharePathFriend.setOnClickListener(mCallback2);
            this.sharePathFriendDesc.setOnClickListener(mCallback5);
            this.sharePathMoment.setOnClickListener(mCallback3);
            this.sharePathMomentDesc.setOnClickListener(mCallback6);
            this.sharePathSave.setOnClickListener(mCallback4);
            this.sharePathSaveDesc.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        android.view.View.OnClickListener mClick = this.mClick;
        // mClick != null
        boolean mClickJavaLangObjectNull = false;



        // Every case does the same thing. The source id is not passed on, so the listener tells
        // the views apart only by the View argument. When mClick is null, clicks are ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    // click.onClick(callbackArg_0)
                    mClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click != null
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    // click.onClick(callbackArg_0)
                    mClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // click != null
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    // click.onClick(callbackArg_0)
                    mClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // click != null
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    // click.onClick(callbackArg_0)
                    mClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // click != null
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    // click.onClick(callbackArg_0)
                    mClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // click != null
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    // click.onClick(callbackArg_0)
                    mClick.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // click != null
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    // click.onClick(callbackArg_0)
                    mClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mController.miniCode
        flag 1 (0x2L): mController
        flag 2 (0x4L): dialog
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
