/*
 * Keeps the dialog's loading view and close clicks in step with the current
 * CloudCouponDialogController. Setters and observable callbacks only raise bits in mDirtyFlags and
 * call requestRebind. Later, executeBindings takes and clears those bits under the lock, re-reads
 * the controller's isShowLoading field, re-registers on it in slot 0, and updates the views those
 * bits require. Both close controls share one click entry point that forwards to the controller's
 * dialogClose.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.cmmdty.detail.BR;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CloudCouponDialogBindingImpl extends CloudCouponDialogBinding implements com.mivaro.mobile.lsy.cmmdty.detail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions are found by id and stored at these
        // indices, after the tagged views at indices 0 to 3.
        sViewsWithIds.put(R.id.coupon_dialog_title_tv, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CloudCouponDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 holds the root, 1 to 3 the tagged views, and 4 and 5 the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CloudCouponDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; executeBindings uses it for the isShowLoading
        // observable.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.mivaro.mobile.lsy.cmmdty.detail.customview.FullScreenLoadingView) bindings[2]
            );
        // The tags on bound views were needed only by mapBindings to locate them, so they are
        // cleared once the array is filled.
        this.couponDialogCloseIv.setTag(null);
        this.dialogCloseBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlLoading.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.mivaro.mobile.lsy.cmmdty.detail.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick and tell the two
        // controls apart.
        mCallback2 = new com.mivaro.mobile.lsy.cmmdty.detail.generated.callback.OnClickListener(this, 2);
        // Forces the first bind, which attaches the click listeners and sets the loading view's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here. Because executeBindings tests 0x7 for the loading
                // view, a full invalidate still refreshes visibility as well as re-attaching the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so callers can tell this layout does not declare
        // it.
        if (BR.controll == variableId) {
            setControll((com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.CloudCouponDialogController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControll(@Nullable com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.CloudCouponDialogController Controll) {
        this.mControll = Controll;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read isShowLoading from the new controller. It does
            // not re-attach the click listeners, which need 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding for BR.controll before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.controll);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isShowLoading field registered in executeBindings. No other slot
                // exists, so any other id returns false.
                return onShowLoadingChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onShowLoadingChange(androidx.databinding.ObservableField<java.lang.Boolean> ControllShowLoading, int fieldId) {
        // Only whole-object changes (BR._all) mark bit 0x1, and returning true tells the base
        // class to request a rebind. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change made during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.CloudCouponDialogController Controll = mControll;
        java.lang.Boolean controllShowLoadingGet = null;
        int controllShowLoadingVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ControllShowLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null controller the observable stays null, so updateRegistration drops
                // any earlier registration and the loading view ends up GONE.
                if (Controll != null) {
                    // read Controll.isShowLoading
                    ControllShowLoading = Controll.isShowLoading;
                }
                // Re-registering slot 0 on each pass moves the listener to the current
                // controller's field. Changes on a replaced controller then no longer reach this
                // binding.
                updateRegistration(0, ControllShowLoading);


                // A null observable and a null stored value both unbox to false and give
                // View.GONE; only a stored true gives View.VISIBLE.
                if (ControllShowLoading != null) {
                    // read Controll.isShowLoading.get()
                    controllShowLoadingGet = ControllShowLoading.get();
                }


                // read Controll.isShowLoading.get() ? View.VISIBLE : View.GONE
                controllShowLoadingVisibleViewGone = ((androidx.databinding.ViewDataBinding.safeUnbox(controllShowLoadingGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only when bit 0x4 is present, which happens after invalidateAll,
        // because they do not depend on the controller.
        if ((dirtyFlags & 0x4L) != 0) {

            this.couponDialogCloseIv.setOnClickListener(mCallback1);
            this.dialogCloseBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rlLoading.setVisibility(controllShowLoadingVisibleViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids run the same branch, so either close control calls dialogClose.
        switch(sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // Controll
                com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.CloudCouponDialogController Controll = mControll;
                // Controll != null
                boolean ControllJavaLangObjectNull = false;



                // mControll is read once into a local, so a concurrent setControll cannot null it
                // between the check and the call. With no controller, the click does nothing.
                ControllJavaLangObjectNull = (Controll) != (null);
                if (ControllJavaLangObjectNull) {




                    Controll.dialogClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Controll.isShowLoading
        flag 1 (0x2L): Controll
        flag 2 (0x4L): null
    flag mapping end*/
}
