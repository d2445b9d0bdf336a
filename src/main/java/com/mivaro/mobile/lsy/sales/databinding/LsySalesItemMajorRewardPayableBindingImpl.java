/*
 * Binds the payable item layout to a PayableVO and an OnMajorClickListener. The constructor maps
 * 21 views, clears their tags, creates two click callbacks and marks the binding fully dirty, so
 * the first pass sets the fixed label, the click handlers and all amounts. setPayable and
 * setListener each set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings snapshots and clears those bits, then redraws the amounts and shows or hides the
 * root group according to whether a payable is present, while clicks are forwarded through
 * _internalCallbackOnClick to whichever listener is current.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.R;

/**
 * The callback Listener interface lets both click callbacks report back here with their integer
 * ids.
 */
public class LsySalesItemMajorRewardPayableBindingImpl extends LsySalesItemMajorRewardPayableBinding implements com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-only views to the slots 11 to 20. Slots 0 to 10 are the root and the views whose
     * tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payable_total, 11);
        sViewsWithIds.put(R.id.payable_total_title, 12);
        sViewsWithIds.put(R.id.quarter_given_title, 13);
        sViewsWithIds.put(R.id.quarter_not_give, 14);
        sViewsWithIds.put(R.id.quarter_not_given_title, 15);
        sViewsWithIds.put(R.id.next_quarter_to_confirm_title, 16);
        sViewsWithIds.put(R.id.next_quarter_confirmed_title, 17);
        sViewsWithIds.put(R.id.refund_not_given_title, 18);
        sViewsWithIds.put(R.id.overdue_not_given_title, 19);
        sViewsWithIds.put(R.id.group_more, 20);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * The array size 21 is one more than the highest slot used, 20, which the groupMore cast
     * reads.
     */
    public LsySalesItemMajorRewardPayableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order mirrors the parent constructor's parameters; for example, bindings[20]
     * becomes groupMore and bindings[0], the root, becomes payableGroup.
     */
    private LsySalesItemMajorRewardPayableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clears the tags that were used only to locate these views during mapping.
        this.more.setTag(null);
        this.nextQuarterConfirmed.setTag(null);
        this.nextQuarterToConfirm.setTag(null);
        this.overdueNotGiven.setTag(null);
        this.payableAmount.setTag(null);
        this.payableDetail.setTag(null);
        this.payableDetailTitle.setTag(null);
        this.payableGroup.setTag(null);
        this.quarterGiven.setTag(null);
        this.quarterNotGiven.setTag(null);
        this.refundNotGiven.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given here, not the field names, are what _internalCallbackOnClick
        // switches on: 1 is attached to payableDetailTitle and 2 to payableDetail.
        mCallback6 = new com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, since the full-rebind pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone selects every block in executeBindings: 0x4 & 0x6 = 0x4 for the
                // amounts and 0x4 & 0x4 for the label and click handlers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than listener or payable returns false. A value of the wrong type fails at
        // the cast.
        if (BR.listener == variableId) {
            setListener((com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener) variable);
        }
        else if (BR.payable == variableId) {
            setPayable((com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.PayableVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setListener(@Nullable com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is outside both masks tested in executeBindings. The callbacks read
            // mListener at click time, so no redraw is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setPayable(@Nullable com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.PayableVO Payable) {
        this.mPayable = Payable;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new payable refreshes the amounts and the
            // root's visibility but does not re-attach the click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payablePayReturnAmount = null;
        boolean payablePresent = false;
        int payableVisibility = 0;
        java.lang.String payableWaitDeliveryAmount = null;
        java.lang.String payableOverdueAmount = null;
        java.lang.String payableAlreadyDeliveryAmount = null;
        java.lang.String payablePayableAmount = null;
        java.lang.String payableUnissuedAmount = null;
        java.lang.String payableIssuedAmount = null;
        com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.PayableVO payable = mPayable;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null payable, all amounts stay null and payablePresent is false. The
                // whole item, including its root, is then hidden.
                if (payable != null) {
                    // read payable.overdueAmount
                    payableOverdueAmount = payable.getOverdueAmount();
                    // read payable.unissuedAmount
                    payableUnissuedAmount = payable.getUnissuedAmount();
                    // read payable.alreadyDeliveryAmount
                    payableAlreadyDeliveryAmount = payable.getAlreadyDeliveryAmount();
                    // read payable.waitDeliveryAmount
                    payableWaitDeliveryAmount = payable.getWaitDeliveryAmount();
                    // read payable.payableAmount
                    payablePayableAmount = payable.getPayableAmount();
                    // read payable.issuedAmount
                    payableIssuedAmount = payable.getIssuedAmount();
                    // read payable.payReturnAmount
                    payablePayReturnAmount = payable.getPayReturnAmount();
                }


                // read payable != null
                payablePresent = (payable) != (null);
            // Records the chosen branch in bits 0x10 or 0x8 of the local copy only; mDirtyFlags is
            // not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(payablePresent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // For example, any non-null payable gives VISIBLE, even if all of its amounts are
                // null; only a null payable gives GONE.
                payableVisibility = payablePresent ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only on a full rebind, so the fixed label text on more is set once per invalidation
        // and never depends on the payable.
        if ((dirtyFlags & 0x4L) != 0) {

            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.rightIndicator(this.more, "查看更多");
            this.payableDetail.setOnClickListener(mCallback6);
            this.payableDetailTitle.setOnClickListener(mCallback5);
        }
        // The view names and source fields differ: nextQuarterConfirmed shows
        // alreadyDeliveryAmount, nextQuarterToConfirm shows waitDeliveryAmount, quarterGiven shows
        // issuedAmount, quarterNotGiven shows unissuedAmount and refundNotGiven shows
        // payReturnAmount.
        if ((dirtyFlags & 0x6L) != 0) {

            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.nextQuarterConfirmed, payableAlreadyDeliveryAmount);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.nextQuarterToConfirm, payableWaitDeliveryAmount);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.overdueNotGiven, payableOverdueAmount);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.payableAmount, payablePayableAmount);
            // payableGroup is the binding's own root view, so this shows or hides the entire item.
            this.payableGroup.setVisibility(payableVisibility);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.quarterGiven, payableIssuedAmount);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.quarterNotGiven, payableUnissuedAmount);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.refundNotGiven, payablePayReturnAmount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean ListenerJavaLangObjectNull = false;
        // listener != null
        boolean ListenerJavaLangObjectNull1 = false;
        // listener
        com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener listener = mListener;


        // The listener is read once into a local variable, and the click is ignored if it is null.
        // Id 1 (payableDetailTitle) opens onDialogPic and id 2 (payableDetail) calls onRoute, each
        // receiving the clicked view.
        switch(sourceId) {
            case 1: {
                // listener != null
                ListenerJavaLangObjectNull = (listener) != (null);
                if (ListenerJavaLangObjectNull) {


                    listener.onDialogPic(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                ListenerJavaLangObjectNull1 = (listener) != (null);
                if (ListenerJavaLangObjectNull1) {


                    listener.onRoute(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): payable
        flag 2 (0x4L): null
        flag 3 (0x8L): payable != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): payable != null ? View.VISIBLE : View.GONE
    flag mapping end*/

}
