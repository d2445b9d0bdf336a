/*
 * Binds a share dialog's views to a HelpShareController and a click listener, keeping texts,
 * images, loading visibility and taps in step with them. Setters and observable-change callbacks
 * only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the controller values whose bits are set, re-registers change
 * listeners on them and pushes the results into the views. The seven clickable views share one
 * dispatch method that forwards each tap to whatever click listener is current at that moment.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.PreStoreShareObs;
import com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareController;
import com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareDialog;
import com.mivaro.mobile.yunxin.ui.view.common.LoadingView;

/**
 * Implements OnClickListener.Listener so each click wrapper built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class LsyPosSalesPreStoreHelpShareDialogBindingImpl extends LsyPosSalesPreStoreHelpShareDialogBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 16 to 24 to views that have an id but no binding expression, so mapBindings can
     * place them after the tagged views in slots 0 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The number in each callback name does not match its source id (mCallback23 carries id 1,
     * mCallback21 carries id 2), so follow the constructor rather than the name when tracing a
     * tap.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * These three bound views live only in this class rather than in the base binding, so they are
     * cast from the bindings array here.
     */
    @NonNull
    private final AppCompatTextView costInfoTv;
    @NonNull
    private final TextView activityTimeTv;
    @NonNull
    private final LoadingView loadingView;
    /**
     * Pending-work bits: 0x1, 0x2, 0x4 and 0x8 are the isLoading, storeAddress, background and
     * sunCode fields; 0x10 is the share object as a whole; 0x20 is the controller; 0x40 is the
     * click listener; 0x80 to 0x800 are single share-object properties; 0x1000 is a full refresh.
     * Starting at -1 sets every bit, so hasPendingBindings is true until invalidateAll in the
     * constructor narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.constraint_layout1, 17);
        sViewsWithIds.put(R.id.guideline1, 18);
        sViewsWithIds.put(R.id.poster_layout, 19);
        sViewsWithIds.put(R.id.constraint_layout3, 20);
        sViewsWithIds.put(R.id.iv_head, 21);
        sViewsWithIds.put(R.id.help_qcode_btn, 22);
        sViewsWithIds.put(R.id.help_share_layout, 23);
        sViewsWithIds.put(R.id.help_share_title, 24);
    }

    public LsyPosSalesPreStoreHelpShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 25-slot array, and the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private LsyPosSalesPreStoreHelpShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 is the number of observable slots, 0 to 4, that executeBindings registers
        // and that onFieldChange switches on.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[20]
                , (AppCompatImageView) bindings[7]
                , (Guideline) bindings[18]
                , (Guideline) bindings[16]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[9]
                , (ConstraintLayout) bindings[23]
                , (AppCompatImageView) bindings[12]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[24]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[21]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
        );
        // mapBindings found these views through their layout tags; clearing the tags afterwards
        // leaves them free for other uses.
        this.friendImage.setTag(null);
        this.helpFriendTv.setTag(null);
        this.helpPosterTitleTv.setTag(null);
        this.helpShareCancelBtn.setTag(null);
        this.helpShareSavePicImg.setTag(null);
        this.helpShareShareSaveImageTv.setTag(null);
        this.helpShareShareWxFriendTv.setTag(null);
        this.helpShareShareWxMomentsTv.setTag(null);
        this.helpShareWeichatFriendCircImg.setTag(null);
        this.helpShareWeichatFriendImg.setTag(null);
        this.mainContainerView.setTag(null);
        this.costInfoTv = (AppCompatTextView) bindings[3];
        this.costInfoTv.setTag(null);
        this.activityTimeTv = (TextView) bindings[4];
        this.activityTimeTv.setTag(null);
        this.loadingView = (LoadingView) bindings[8];
        this.loadingView.setTag(null);
        this.posterLayoutParent.setTag(null);
        this.tvShopAddress.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 6);
        mCallback23 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 7);
        mCallback27 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 4);
        mCallback24 = new OnClickListener(this, 5);
        // Runs last, once every view field and callback exists, so the first pass can read all
        // values and attach the listeners, which only happens under the 0x1000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 appears in every mask that executeBindings tests, so
            // this one bit makes every value read and every view update run.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so this object's own flags are the only pending work
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each single-field handler reacts only to BR._all, which is the id an ObservableField reports
     * on set, and marks that field's bit; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeControllerBackground(ObservableField<String> background, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each changed property to its own bit so only the matching view is refreshed. For
     * example, a shopName change sets 0x800, and of the view masks only 0x1830 contains that bit,
     * so helpFriendTv alone gets new text. A BR._all change sets 0x10, which every share-object
     * mask contains.
     */
    private boolean onChangeControllerHelpShareObs(PreStoreShareObs helpShareObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.activityTheme) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.costAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.valueAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.activityTime) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.shopName) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is in mask 0x1021, so a change only re-reads the flag and updates loadingView's
     * visibility.
     */
    private boolean onChangeControllerIsLoading(ObservableField<Boolean> isLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeControllerStoreAddress(ObservableField<String> storeAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeControllerSunCode(ObservableField<String> sunCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than controller and click, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((HelpShareController) variable);
        } else if (BR.click == variableId) {
            setClick((HelpShareDialog.ShareWeiChatClickLisntener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable HelpShareController Controller) {
        // Bit 0x20 is in every value mask, so a new controller re-reads every field and
        // re-registers all five observable slots; the click listeners are not attached again.
        this.mController = Controller;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable HelpShareDialog.ShareWeiChatClickLisntener Click) {
        // Bit 0x40 is outside 0x1fbf and outside every view mask, so no view is rebound. The new
        // listener still takes effect because the dispatcher reads mClick at tap time.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeControllerIsLoading((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeControllerStoreAddress((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeControllerBackground((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeControllerSunCode((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeControllerHelpShareObs((PreStoreShareObs) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock the setters use means a change that
        // arrives after this point keeps its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> controllerStoreAddress = null;
        boolean controllerIsLoadingGetValue = false;
        java.lang.String controllerStoreAddressGet = null;
        ObservableField<String> controllerBackground = null;
        java.lang.String controllerBackgroundGet = null;
        java.lang.String helpShareObsActivityTime = null;
        java.lang.String helpShareObsCostAmount = null;
        int controllerIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String helpShareObsActivityTheme = null;
        // Read once into a local so the whole pass works from one controller even if setController
        // runs during it.
        HelpShareController controller = mController;
        ObservableField<String> controllerSunCode = null;
        java.lang.String controllerSunCodeGet = null;
        java.lang.String helpShareObsShopName = null;
        java.lang.String helpShareObsValueAmountHelpShareObsCostAmount = null;
        PreStoreShareObs helpShareObs = null;
        ObservableField<Boolean> controllerIsLoading = null;
        java.lang.String helpShareObsValueAmount = null;
        java.lang.String layoutLsy_pos_sales_pre_dikou = null;
        java.lang.String layoutLsy_pos_sales_pre_save = null;

        // 0x1fbf covers every bit except 0x40, so when only the click listener changed, the whole
        // read stage is skipped.
        if ((dirtyFlags & 0x1fbfL) != 0) {

            if ((dirtyFlags & 0x1021L) != 0) {

                if (controller != null) {
                    // read controller.isLoading
                    controllerIsLoading = controller.isLoading;
                }
                // Re-points slot 0 at the current field; with a null controller this passes null,
                // which drops the listener on the previous field.
                updateRegistration(0, controllerIsLoading);

                // read controller.isLoading.get()
                controllerIsLoadingGetValue = ViewDataBinding.safeUnbox(controllerIsLoading != null ? controllerIsLoading.get() : null);
                if ((dirtyFlags & 0x1021L) != 0) {
                    if (controllerIsLoadingGetValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read controller.isLoading.get() ? View.VISIBLE : View.GONE
                controllerIsLoadingViewVISIBLEViewGONE = ((controllerIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x1022 runs on a full refresh, a new controller or a storeAddress change; the
            // next three blocks follow the same pattern for their own bits.
            if ((dirtyFlags & 0x1022L) != 0) {

                if (controller != null) {
                    // read controller.storeAddress
                    controllerStoreAddress = controller.storeAddress;
                }
                updateRegistration(1, controllerStoreAddress);

                if (controllerStoreAddress != null) {
                    // read controller.storeAddress.get()
                    controllerStoreAddressGet = controllerStoreAddress.get();
                }
            }

            if ((dirtyFlags & 0x1024L) != 0) {

                if (controller != null) {
                    // read controller.background
                    controllerBackground = controller.background;
                }
                updateRegistration(2, controllerBackground);

                if (controllerBackground != null) {
                    // read controller.background.get()
                    controllerBackgroundGet = controllerBackground.get();
                }
            }

            if ((dirtyFlags & 0x1028L) != 0) {

                if (controller != null) {
                    // read controller.sunCode
                    controllerSunCode = controller.sunCode;
                }
                updateRegistration(3, controllerSunCode);

                if (controllerSunCode != null) {
                    // read controller.sunCode.get()
                    controllerSunCodeGet = controllerSunCode.get();
                }
            }

            // 0x1fb0 combines the share object's own bit, each of its five property bits, the
            // controller bit and the full-refresh bit, so the object is fetched and registered
            // whenever any of its values may be needed.
            if ((dirtyFlags & 0x1fb0L) != 0) {

                if (controller != null) {
                    // read controller.helpShareObs
                    helpShareObs = controller.helpShareObs;
                }
                updateRegistration(4, helpShareObs);

                // Mask 0x1430 limits this read to activityTime changes, share-object replacement,
                // a new controller or a full refresh; the masks below do the same for their own
                // properties.
                if ((dirtyFlags & 0x1430L) != 0) {

                    if (helpShareObs != null) {
                        // read controller.helpShareObs.activityTime
                        helpShareObsActivityTime = helpShareObs.getActivityTime();
                    }
                }

                // Builds the cost text as the save string, then costAmount, then the dikou string,
                // then valueAmount, reusing helpShareObsCostAmount to hold the result. With
                // costAmount "100" and valueAmount "120", the text is the save string plus "100",
                // the dikou string, then "120". When helpShareObs is null, both amounts stay null
                // and Java string concatenation writes "null" in their place.
                if ((dirtyFlags & 0x1330L) != 0) {

                    if (helpShareObs != null) {
                        // read controller.helpShareObs.costAmount
                        helpShareObsCostAmount = helpShareObs.getCostAmount();
                        // read controller.helpShareObs.valueAmount
                        helpShareObsValueAmount = helpShareObs.getValueAmount();
                    }

                    // read @string/lsy_pos_sales_pre_save
                    layoutLsy_pos_sales_pre_save = costInfoTv.getResources().getString(R.string.lsy_pos_sales_pre_save);
                    // read (@string/lsy_pos_sales_pre_save) + (controller.helpShareObs.costAmount)
                    helpShareObsCostAmount = layoutLsy_pos_sales_pre_save + (helpShareObsCostAmount);
                    // read @string/lsy_pos_sales_pre_dikou
                    layoutLsy_pos_sales_pre_dikou = costInfoTv.getResources().getString(R.string.lsy_pos_sales_pre_dikou);
                    // read ((@string/lsy_pos_sales_pre_save) + (controller.helpShareObs.costAmount)) + (@string/lsy_pos_sales_pre_dikou)
                    helpShareObsValueAmountHelpShareObsCostAmount = helpShareObsCostAmount + (layoutLsy_pos_sales_pre_dikou);
                    // read @string/lsy_pos_sales_pre_save + controller.helpShareObs.costAmount + @string/lsy_pos_sales_pre_dikou + controller.helpShareObs.valueAmount
                    helpShareObsCostAmount = helpShareObsValueAmountHelpShareObsCostAmount + (helpShareObsValueAmount);
                }
                if ((dirtyFlags & 0x1830L) != 0) {

                    if (helpShareObs != null) {
                        // read controller.helpShareObs.shopName
                        helpShareObsShopName = helpShareObs.getShopName();
                    }
                }

                if ((dirtyFlags & 0x10b0L) != 0) {

                    if (helpShareObs != null) {
                        // read controller.helpShareObs.activityTheme
                        helpShareObsActivityTheme = helpShareObs.getActivityTheme();
                    }
                }
            }
        }

        // The sunCode value, which may be null, is handed to the controller's static helper to
        // fill friendImage.
        if ((dirtyFlags & 0x1028L) != 0) {
            HelpShareController.showNetImage(this.friendImage, controllerSunCodeGet);
        }
        if ((dirtyFlags & 0x1830L) != 0) {
            TextViewBindingAdapter.setText(this.helpFriendTv, helpShareObsShopName);
        }
        if ((dirtyFlags & 0x10b0L) != 0) {
            TextViewBindingAdapter.setText(this.helpPosterTitleTv, helpShareObsActivityTheme);
        }
        // The callbacks are final and never replaced, so they are attached once, on the full
        // refresh, and later passes skip this step.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.helpShareCancelBtn.setOnClickListener(mCallback23);
            this.helpShareSavePicImg.setOnClickListener(mCallback26);
            this.helpShareShareSaveImageTv.setOnClickListener(mCallback29);
            this.helpShareShareWxFriendTv.setOnClickListener(mCallback24);
            this.helpShareShareWxMomentsTv.setOnClickListener(mCallback25);
            this.helpShareWeichatFriendCircImg.setOnClickListener(mCallback27);
            this.helpShareWeichatFriendImg.setOnClickListener(mCallback21);
        }
        // Applies the cost text that the read stage assembled under the same 0x1330 mask.
        if ((dirtyFlags & 0x1330L) != 0) {
            TextViewBindingAdapter.setText(this.costInfoTv, helpShareObsCostAmount);
        }
        if ((dirtyFlags & 0x1430L) != 0) {
            TextViewBindingAdapter.setText(this.activityTimeTv, helpShareObsActivityTime);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // Holds the VISIBLE or GONE value computed from isLoading in the read stage.
            this.loadingView.setVisibility(controllerIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            // The background value, possibly null, goes to the controller's static helper, which
            // applies it to posterLayoutParent.
            HelpShareController.showNetBackgroundImage(this.posterLayoutParent, controllerBackgroundGet);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            TextViewBindingAdapter.setText(this.tvShopAddress, controllerStoreAddressGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Every source id from 1 to 7 forwards to the same listener with the tapped view, so the
        // listener must tell the buttons apart from the view it receives. Ids outside that range
        // are ignored, and no call is made while mClick is null.
        switch (sourceId) {
            case 1: {
                HelpShareDialog.ShareWeiChatClickLisntener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            case 2: {
                HelpShareDialog.ShareWeiChatClickLisntener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            case 3: {
                HelpShareDialog.ShareWeiChatClickLisntener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            case 4: {
                HelpShareDialog.ShareWeiChatClickLisntener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            case 5: {
                HelpShareDialog.ShareWeiChatClickLisntener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            case 6: {
                HelpShareDialog.ShareWeiChatClickLisntener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            case 7: {
                HelpShareDialog.ShareWeiChatClickLisntener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }
}
