/*
 * Concrete binding for the share2 layout. The constructor uses mapBindings to collect the view
 * tree into a 17-slot array, driven by the include and id tables. It hands those slots to the base
 * class, creates seven click callbacks numbered 1 to 7 and calls invalidateAll to schedule the
 * first bind. Pending work is kept as bits in mDirtyFlags under a lock on this. executeBindings
 * takes and clears those bits, attaches the click callbacks on a full rebind and then runs both
 * included bindings. At tap time each callback routes through _internalCallbackOnClick, which
 * reads the current mClick, so changing the listener needs no re-attachment.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.pos_sales.BR;

public class LsyPosSalesActivityCutPriceShare2BindingImpl extends LsyPosSalesActivityCutPriceShare2Binding implements com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots. Slot 0 is the root, slots 1 to 8 are views located by tag, slots 9 and
        // 10 are the included layouts, and slots 11 to 16 are views located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Both includes sit inside the view at slot 1 (shareV). The two layout names map in order
        // onto slots 9 and 10.
        sIncludes.setIncludes(1, 
            new String[] {"lsy_pos_sales_share_header_info_floor", "lsy_pos_sales_share_store_info_floor"},
            new int[] {9, 10},
            new int[] {com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_share_header_info_floor,
                com.mivaro.mobile.lsy.pos_sales.R.layout.lsy_pos_sales_share_store_info_floor});
        // Views that have an id but no binding expression. mapBindings finds them by id and stores
        // them at the given slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.pos_sales.R.id.status_bar, 11);
        sViewsWithIds.put(com.mivaro.mobile.lsy.pos_sales.R.id.scroll_v, 12);
        sViewsWithIds.put(com.mivaro.mobile.lsy.pos_sales.R.id.list_1, 13);
        sViewsWithIds.put(com.mivaro.mobile.lsy.pos_sales.R.id.list_2, 14);
        sViewsWithIds.put(com.mivaro.mobile.lsy.pos_sales.R.id.share_path, 15);
        sViewsWithIds.put(com.mivaro.mobile.lsy.pos_sales.R.id.share_to, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mSharePathFriendDescCallback;
    @Nullable
    private final android.view.View.OnClickListener mSharePathMomentCallback;
    @Nullable
    private final android.view.View.OnClickListener mShareCloseCallback;
    @Nullable
    private final android.view.View.OnClickListener mSharePathSaveDescCallback;
    @Nullable
    private final android.view.View.OnClickListener mSharePathMomentDescCallback;
    @Nullable
    private final android.view.View.OnClickListener mSharePathSaveCallback;
    @Nullable
    private final android.view.View.OnClickListener mSharePathFriendCallback;

    public LsyPosSalesActivityCutPriceShare2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the filled 17-entry array. Unused slots may
        // stay null, but every slot read in the private constructor is expected to be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesActivityCutPriceShare2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. It matches onFieldChange, where field 0 is headerInfo
        // and field 1 is storeInfo.
        super(bindingComponent, root, 2
            , (com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareHeaderInfoFloorBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareStoreInfoFloorBinding) bindings[10]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were read to locate these views, so later view code may use the tag
        // freely.
        this.mRootLayout.setTag(null);
        this.shareClose.setTag(null);
        this.sharePathFriend.setTag(null);
        this.sharePathFriendDesc.setTag(null);
        this.sharePathMoment.setTag(null);
        this.sharePathMomentDesc.setTag(null);
        this.sharePathSave.setTag(null);
        this.sharePathSaveDesc.setTag(null);
        this.shareV.setTag(null);
        // Links this binding to the root view, so later DataBindingUtil lookups on that view
        // return this instance.
        setRootTag(root);
        // Callbacks are built once here. executeBindings attaches them only when the full-rebind
        // flag is set.
        mSharePathFriendDescCallback = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 5);
        mSharePathMomentCallback = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 3);
        mShareCloseCallback = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 1);
        mSharePathSaveDescCallback = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 7);
        mSharePathMomentDescCallback = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 6);
        mSharePathSaveCallback = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 4);
        mSharePathFriendCallback = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag so the first executeBindings attaches all seven click
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any earlier partial flags are replaced by the
                // single full-rebind bit, 0x10, which covers them.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated too, so they repaint along with the parent on the next
        // pass.
        headerInfo.invalidateAll();
        storeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means work is queued. The lock makes sure a value written by another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this binding.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        if (storeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.env == variableId) {
            setEnv((com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity) variable);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that LiveData observed by the included layouts follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerInfo.setLifecycleOwner(lifecycleOwner);
        storeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown field ids fall through and return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInfo((com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareHeaderInfoFloorBinding) object, fieldId);
            case 1 :
                return onChangeStoreInfo((com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareStoreInfoFloorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInfo(com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareHeaderInfoFloorBinding HeaderInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty. Other field ids return false
        // and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreInfo(com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareStoreInfoFloorBinding StoreInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setEnv(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity Env) {
        this.mEnv = Env;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Sets bit 0x8, notifies observers of BR.click and requests a rebind. Because the
        // callbacks read mClick at tap time, a new listener takes effect on the next click even
        // before that rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. Bits set by other threads while binding is
        // in progress then trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind re-attaches listeners. For example, after setClick alone the flags
        // are 0x8, this block is skipped and the callbacks already attached stay in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.shareClose.setOnClickListener(mShareCloseCallback);
            this.sharePathFriend.setOnClickListener(mSharePathFriendCallback);
            this.sharePathFriendDesc.setOnClickListener(mSharePathFriendDescCallback);
            this.sharePathMoment.setOnClickListener(mSharePathMomentCallback);
            this.sharePathMomentDesc.setOnClickListener(mSharePathMomentDescCallback);
            this.sharePathSave.setOnClickListener(mSharePathSaveCallback);
            this.sharePathSaveDesc.setOnClickListener(mSharePathSaveDescCallback);
        }
        // Runs on every pass whatever the flags are. executeBindingsOn lets each child perform its
        // own pending bindings.
        executeBindingsOn(headerInfo);
        executeBindingsOn(storeInfo);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener click = mClick;
        // Copying mClick once means a setClick on another thread cannot null the listener between
        // the check and the call.
        boolean clickAndroidDatabindingLambdaNullCheck = false;

        switch(sourceId) {
            case 1: {
                clickAndroidDatabindingLambdaNullCheck = (click) != (null);
                if (clickAndroidDatabindingLambdaNullCheck) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                clickAndroidDatabindingLambdaNullCheck = (click) != (null);
                if (clickAndroidDatabindingLambdaNullCheck) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                clickAndroidDatabindingLambdaNullCheck = (click) != (null);
                if (clickAndroidDatabindingLambdaNullCheck) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                clickAndroidDatabindingLambdaNullCheck = (click) != (null);
                if (clickAndroidDatabindingLambdaNullCheck) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                clickAndroidDatabindingLambdaNullCheck = (click) != (null);
                if (clickAndroidDatabindingLambdaNullCheck) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                clickAndroidDatabindingLambdaNullCheck = (click) != (null);
                if (clickAndroidDatabindingLambdaNullCheck) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickAndroidDatabindingLambdaNullCheck = (click) != (null);
                if (clickAndroidDatabindingLambdaNullCheck) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: headerInfo
        0x2L: storeInfo
        0x8L: click
        0x10L: full rebind
    flag mapping end*/
}
