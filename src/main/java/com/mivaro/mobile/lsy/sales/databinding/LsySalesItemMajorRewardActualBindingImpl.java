/*
 * Fills the actual-reward row from a MajorRewardResult.ActualVO and routes clicks on its two
 * detail views to an OnMajorClickListener. Setters store a value, set its dirty bit and request a
 * rebind; executeBindings then copies and clears the bits under the lock and pushes only the parts
 * whose bits were set. Amount text and the former-debt group go through MajorRewardActivity
 * helpers, while clicks go through two OnClickListener callbacks that call back into
 * _internalCallbackOnClick with their own id.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult;
import com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener;
import com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity;
import com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener;

public class LsySalesItemMajorRewardActualBindingImpl extends LsySalesItemMajorRewardActualBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots 9 to 14, after the root in slot 0 and the
        // bound views in slots 1 to 8; mapBindings is asked for 15 slots to cover them all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actual_total, 9);
        sViewsWithIds.put(R.id.actual_total_title, 10);
        sViewsWithIds.put(R.id.actual_quarter_given_title, 11);
        sViewsWithIds.put(R.id.previous_quarter_given_title, 12);
        sViewsWithIds.put(R.id.refund_deduct_title, 13);
        sViewsWithIds.put(R.id.former_debt_title, 14);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public LsySalesItemMajorRewardActualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LsySalesItemMajorRewardActualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order follows the layout, not the parameter list, so each cast picks the slot
        // of that view: for example actualAmount comes from slot 3 and the root actualGroup from
        // slot 0.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[14]
            , (Group) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[13]
            );
        this.actualAmount.setTag(null);
        this.actualDetail.setTag(null);
        this.actualDetailTitle.setTag(null);
        this.actualGroup.setTag(null);
        this.actualQuarterGiven.setTag(null);
        this.formerDebt.setTag(null);
        this.groupFormerDebt.setTag(null);
        this.previousQuarterGiven.setTag(null);
        this.refundDeduct.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: it matches both the 0x5 mask for the amounts and the
                // 0x4 mask that attaches the click listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actual == variableId) {
            setActual((MajorRewardResult.ActualVO) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnMajorClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActual(@Nullable MajorRewardResult.ActualVO Actual) {
        this.mActual = Actual;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes the amounts and visibility without
            // reattaching click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actual);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnMajorClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, since the listener is read at click time;
            // the rebind request adds no view work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String actualDeductibleAmount = null;
        String actualCurrentDeliveryAmount = null;
        MajorRewardResult.ActualVO actual = mActual;
        String actualDeductPoolAmount = null;
        String actualPreviousDeliveryAmount = null;
        int actualVISIBLEActualNULL = 0;
        boolean actualJavaLangObjectNull = false;
        String actualActualPayAmount = null;

        // Mask 0x5 is true for a new actual (0x1) or a full rebind (0x4); for example dirty 0x2
        // from setListener alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                // When actual is null every amount stays null and the visibility below becomes
                // GONE, hiding the root group.
                if (actual != null) {
                    // read actual.deductibleAmount
                    actualDeductibleAmount = actual.getDeductibleAmount();
                    // read actual.currentDeliveryAmount
                    actualCurrentDeliveryAmount = actual.getCurrentDeliveryAmount();
                    // read actual.deductPoolAmount
                    actualDeductPoolAmount = actual.getDeductPoolAmount();
                    // read actual.previousDeliveryAmount
                    actualPreviousDeliveryAmount = actual.getPreviousDeliveryAmount();
                    // read actual.actualPayAmount
                    actualActualPayAmount = actual.getActualPayAmount();
                }

                // read actual != null
                actualJavaLangObjectNull = (actual) != (null);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (actualJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read actual != null ? View.VISIBLE : View.GONE
                actualVISIBLEActualNULL = ((actualJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each amount string, possibly null, goes to MajorRewardActivity.setMajorAmount for
            // the matching text view; the former-debt Group's visibility is decided by
            // setGroupVisible from the same deduct-pool string.
            MajorRewardActivity.setMajorAmount(this.actualAmount, actualActualPayAmount);
            this.actualGroup.setVisibility(actualVISIBLEActualNULL);
            MajorRewardActivity.setMajorAmount(this.actualQuarterGiven, actualCurrentDeliveryAmount);
            MajorRewardActivity.setMajorAmount(this.formerDebt, actualDeductPoolAmount);
            MajorRewardActivity.setGroupVisible(this.groupFormerDebt, actualDeductPoolAmount);
            MajorRewardActivity.setMajorAmount(this.previousQuarterGiven, actualPreviousDeliveryAmount);
            MajorRewardActivity.setMajorAmount(this.refundDeduct, actualDeductibleAmount);
        }
        // Runs on the first pass and after invalidateAll; the title leads to onDialogPic via
        // callback 1 and the detail leads to onRoute via callback 2.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actualDetail.setOnClickListener(mCallback2);
            this.actualDetailTitle.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                OnMajorClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // When no listener has been set, a click on the title does nothing; case 2 handles
                // the detail view the same way.
                if (listenerJavaLangObjectNull) {
                    listener.onDialogPic(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                OnMajorClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRoute(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actual
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): actual != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): actual != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
