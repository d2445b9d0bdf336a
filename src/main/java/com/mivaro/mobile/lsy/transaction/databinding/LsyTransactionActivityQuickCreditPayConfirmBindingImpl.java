/*
 * Fills the quick-credit pay-confirm screen from its bindable variables, using a bitmask of dirty
 * flags. Each setter sets one bit and requests a rebind, and observable changes arriving through
 * onFieldChange set bit 0x1 or 0x2. executeBindings then takes and clears the mask under the lock
 * and recomputes only the groups whose bits are set; 0x80 selects every group. Amount and step
 * texts are built from the data, rule and prompt copy go through static helpers on the activity,
 * and the empty view's visibility follows the activity's observable flag. Clicks on five views all
 * pass through one callback that forwards to the current click listener.
 */
package com.mivaro.mobile.lsy.transaction.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.transaction.BR;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.QuickCreditPayConfirmResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.QuickCreditPayConfirmActivity;

/**
 * Implementing the callback Listener lets the five per-view OnClickListener objects call back into
 * _internalCallbackOnClick with their source id.
 */
public class LsyTransactionActivityQuickCreditPayConfirmBindingImpl extends LsyTransactionActivityQuickCreditPayConfirmBinding implements com.mivaro.mobile.lsy.transaction.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 22 slots. Slot 11 is filled by the included empty-view layout,
        // which sits under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"lsy_base_binding_layout_empty_view"},
            new int[] {11},
            new int[] {com.mivaro.mobile.lsy.base.R.layout.lsy_base_binding_layout_empty_view});
        // Views 12 to 21 are located by id rather than by binding tag. They get field references
        // but no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 12);
        sViewsWithIds.put(R.id.v_title, 13);
        sViewsWithIds.put(R.id.order_total_amount_name, 14);
        sViewsWithIds.put(R.id.pay_prompt, 15);
        sViewsWithIds.put(R.id.step_info, 16);
        sViewsWithIds.put(R.id.item_step_barrier, 17);
        sViewsWithIds.put(R.id.pay_info, 18);
        sViewsWithIds.put(R.id.pay_deposit_name, 19);
        sViewsWithIds.put(R.id.pay_way_name, 20);
        sViewsWithIds.put(R.id.pay_way, 21);
    }
    /**
     * This holds bindings[0]; it is kept here because the base class has no field for the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener stepIndicatorClick;
    @Nullable
    private final android.view.View.OnClickListener confirmPayClick;
    @Nullable
    private final android.view.View.OnClickListener backClick;
    @Nullable
    private final android.view.View.OnClickListener agreeRuleClick;
    @Nullable
    private final android.view.View.OnClickListener agreeRuleRadioClick;

    public LsyTransactionActivityQuickCreditPayConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once, placing tagged views at their indices and id-only
        // views at the indices in sViewsWithIds. This is what lets the private constructor cast by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LsyTransactionActivityQuickCreditPayConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the included binding and slot 1 for
        // the activity's empty field. Indices 0 to 11 hold tagged views and the include; 12 to 21
        // come from sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The tags used to find views during mapping are cleared here. setRootTag then marks the
        // root with this binding so it can be looked up from the view.
        this.agreeRule.setTag(null);
        this.agreeRuleRadio.setTag(null);
        this.confirmPay.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderTotalAmount.setTag(null);
        this.payDeposit.setTag(null);
        this.promptWords.setTag(null);
        this.stepFirst.setTag(null);
        this.stepIndicator.setTag(null);
        this.stepSecond.setTag(null);
        this.vBack.setTag(null);
        setRootTag(root);
        // listeners
        stepIndicatorClick = new com.mivaro.mobile.lsy.transaction.generated.callback.OnClickListener(this, 2);
        confirmPayClick = new com.mivaro.mobile.lsy.transaction.generated.callback.OnClickListener(this, 5);
        backClick = new com.mivaro.mobile.lsy.transaction.generated.callback.OnClickListener(this, 1);
        agreeRuleClick = new com.mivaro.mobile.lsy.transaction.generated.callback.OnClickListener(this, 4);
        agreeRuleRadioClick = new com.mivaro.mobile.lsy.transaction.generated.callback.OnClickListener(this, 3);
        // The field initialiser has already set every dirty bit. invalidateAll narrows that to
        // 0x80, which still selects every group in executeBindings, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every group in executeBindings tests 0x80
                // (through 0x84, 0x88, 0x92, 0xa0 and 0x80 itself), so no other bit is needed for
                // a full rebind.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well; otherwise its bindings would stay as they
        // were after a full rebind of this one.
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from the included binding's change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked separately because its pending state lives in its own
        // flags.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatch is by BR id. A value of the wrong type for a known id throws ClassCastException
        // at the cast, while an unknown id returns false so generic callers can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.QuickCreditPayConfirmResp.QuickCreditPayConfirmData) variable);
        }
        else if (BR.ruleContent == variableId) {
            setRuleContent((com.mivaro.mobile.lsy.base.bean.CopywriterResult.Copywriter) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.QuickCreditPayConfirmActivity) variable);
        }
        else if (BR.payDesc == variableId) {
            setPayDesc((com.mivaro.mobile.lsy.base.bean.CopywriterResult.Copywriter) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 1 is the activity's empty
        // field, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onEmptyBindingChanged((com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding) object, fieldId);
            case 1 :
                return onEmptyFieldChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, sent when the field's value is replaced, sets bit 0x2, which re-runs the
     * visibility group. Returning true makes the base class request a rebind.
     */
    private boolean onEmptyFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> Field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 is set here, but no group in executeBindings tests it. Its effect is that
     * hasPendingBindings reports true until the next pass clears it.
     */
    private boolean onEmptyBindingChanged(com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding Binding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included binding so both follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // No group in executeBindings reads bit 0x40. The callbacks read mClick at click time, so
        // a new listener applies to the next click even before the rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.QuickCreditPayConfirmActivity Context) {
        // Bit 0x10 makes the next pass re-read context.empty and re-register slot 1, so swapping
        // the activity moves observation to the new activity's field.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.QuickCreditPayConfirmResp.QuickCreditPayConfirmData Data) {
        // Bit 0x4 recomputes every amount and step text. Null data gives the fallback texts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPayDesc(@Nullable com.mivaro.mobile.lsy.base.bean.CopywriterResult.Copywriter PayDesc) {
        // Bit 0x20 re-runs only the prompt-words helper.
        this.mPayDesc = PayDesc;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.payDesc);
        super.requestRebind();
    }
    @Override
    public void setRuleContent(@Nullable com.mivaro.mobile.lsy.base.bean.CopywriterResult.Copywriter RuleContent) {
        // Bit 0x8 re-runs only the agreement-rule helper.
        this.mRuleContent = RuleContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ruleContent);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id forwards the clicked view to the same mClick, so the listener must tell
        // sources apart by the view it receives. A null listener turns clicks into no-ops.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for a fresh pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        QuickCreditPayConfirmResp.QuickCreditPayConfirmData data = mData;
        // ruleContent
        CopywriterResult.Copywriter ruleContent = mRuleContent;
        // context
        QuickCreditPayConfirmActivity context = mContext;
        // payDesc
        CopywriterResult.Copywriter payDesc = mPayDesc;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.realPayAmount
        java.lang.String dataRealPayAmount = null;
        // data.depositAmount
        java.lang.String dataDepositAmount = null;
        // data.balanceAmount
        java.lang.String dataBalanceAmount = null;
        // android.text.TextUtils.isEmpty(data.depositAmount)
        boolean androidTextTextUtilsIsEmptyDataDepositAmount = false;
        // android.text.TextUtils.isEmpty(data.balanceAmount)
        boolean androidTextTextUtilsIsEmptyDataBalanceAmount = false;
        // ruleContent != null
        boolean ruleContentJavaLangObjectNull = false;
        // ruleContent.descriptionContent
        java.lang.String ruleContentDescriptionContent = null;
        // context != null
        boolean contextJavaLangObjectNull = false;
        // context.empty
        ObservableField<Boolean> contextEmpty = null;
        // empty != null
        boolean contextEmptyJavaLangObjectNull = false;
        // empty.get()
        java.lang.Boolean contextEmptyGet = null;
        // safeUnbox(empty.get())
        boolean contextEmptyGetUnboxed = false;
        // empty.get() ? View.VISIBLE : View.GONE
        int contextEmptyGetViewVISIBLEViewGONE = 0;
        // payDesc != null
        boolean payDescJavaLangObjectNull = false;
        // payDesc.descriptionContent
        java.lang.String payDescDescriptionContent = null;
        // "¥" + dataDepositAmount
        java.lang.String stringValueOfDepositAmount = null;
        // "定金 ¥" + dataDepositAmount
        java.lang.String dataDepositAmount2 = null;
        // "确认支付 ¥" + dataDepositAmount
        java.lang.String dataDepositAmount3 = null;
        // "尾款 ¥" + dataBalanceAmount
        java.lang.String dataBalanceAmount2 = null;
        // texts shown on the deposit, confirm button and the two steps
        java.lang.String payDepositText = null;
        java.lang.String confirmPayText = null;
        java.lang.String firstStepText = null;
        java.lang.String secondStepText = null;

        // 0x84 means data was set (0x4) or a full rebind was requested (0x80).
        if ((dirtyFlags & 0x84L) != 0) {

            // read data != null
            dataJavaLangObjectNull = (data) != (null);
            // With null data the amounts stay null, and TextUtils.isEmpty(null) is true, so every
            // amount text takes its fallback.
            if(dataJavaLangObjectNull) {
                    // read data.realPayAmount
                    dataRealPayAmount = data.getRealPayAmount();
                    // read data.depositAmount
                    dataDepositAmount = data.getDepositAmount();
                    // read data.balanceAmount
                    dataBalanceAmount = data.getBalanceAmount();
            }
            // read android.text.TextUtils.isEmpty(data.depositAmount)
            androidTextTextUtilsIsEmptyDataDepositAmount = TextUtils.isEmpty(dataDepositAmount);
            // read android.text.TextUtils.isEmpty(data.balanceAmount)
            androidTextTextUtilsIsEmptyDataBalanceAmount = TextUtils.isEmpty(dataBalanceAmount);
            // Bits from 0x100 upward live only in this local copy. They record which side of each
            // conditional is taken, so that only the strings for that side are built below. A
            // present deposit sets 0x100, 0x1000 and 0x4000; an empty one sets 0x200, 0x2000 and
            // 0x8000.
            if((dirtyFlags & 0x84L) != 0) {
                if(androidTextTextUtilsIsEmptyDataDepositAmount) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                // An empty balance sets 0x800 and a present one sets 0x400. Only 0x400 causes the
                // balance string to be built.
                if(androidTextTextUtilsIsEmptyDataBalanceAmount) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // read ruleContent != null
            ruleContentJavaLangObjectNull = (ruleContent) != (null);
            if(ruleContentJavaLangObjectNull) {
                    // read ruleContent.descriptionContent
                    ruleContentDescriptionContent = ruleContent.getDescriptionContent();
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // read context != null
            contextJavaLangObjectNull = (context) != (null);
            if(contextJavaLangObjectNull) {
                    // read context.empty
                    contextEmpty = context.empty;
            }
            // This runs even when the context or its field is null, so slot 1 is pointed at the
            // current field, or cleared, every time this group runs.
            updateRegistration(1, contextEmpty);

            // read empty != null
            contextEmptyJavaLangObjectNull = (contextEmpty) != (null);
            if(contextEmptyJavaLangObjectNull) {
                    // read empty.get()
                    contextEmptyGet = contextEmpty.get();
            }
            // read safeUnbox(empty.get())
            contextEmptyGetUnboxed = safeUnbox(contextEmptyGet);
            // Bits 0x20000 and 0x10000 only record which side was taken; the visibility is
            // computed directly below.
            if((dirtyFlags & 0x92L) != 0) {
                if(contextEmptyGetUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // empty.get() ? View.VISIBLE : View.GONE
            contextEmptyGetViewVISIBLEViewGONE = (contextEmptyGetUnboxed) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // read payDesc != null
            payDescJavaLangObjectNull = (payDesc) != (null);
            if(payDescJavaLangObjectNull) {
                    // read payDesc.descriptionContent
                    payDescDescriptionContent = payDesc.getDescriptionContent();
            }
        }
        // This string is built only when the deposit is non-empty, so a null amount never becomes
        // "¥null".
        if ((dirtyFlags & 0x100L) != 0) {
            // read "¥" + dataDepositAmount
            stringValueOfDepositAmount = ("¥" + dataDepositAmount);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // read "定金 ¥" + dataDepositAmount
            dataDepositAmount2 = ("定金 ¥" + dataDepositAmount);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read "确认支付 ¥" + dataDepositAmount
            dataDepositAmount3 = ("确认支付 ¥" + dataDepositAmount);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // read "尾款 ¥" + dataBalanceAmount
            dataBalanceAmount2 = ("尾款 ¥" + dataBalanceAmount);
        }
        // Worked example: a deposit of "100" and an empty balance give a payDeposit of "¥100", add
        // " ¥100" to the confirm and first-step labels, and leave the second step as its bare
        // label. An empty deposit gives "--" and bare labels instead.
        if ((dirtyFlags & 0x84L) != 0) {

                // read android.text.TextUtils.isEmpty(data.depositAmount) ? "--" : ("¥" + data.depositAmount)
                payDepositText = (androidTextTextUtilsIsEmptyDataDepositAmount) ? ("--") : (stringValueOfDepositAmount);
                // read android.text.TextUtils.isEmpty(data.balanceAmount) ? "尾款" : ("尾款 ¥" + data.balanceAmount)
                secondStepText = (androidTextTextUtilsIsEmptyDataBalanceAmount) ? ("尾款") : (dataBalanceAmount2);
                // read android.text.TextUtils.isEmpty(data.depositAmount) ? "确认支付" : ("确认支付 ¥" + data.depositAmount)
                confirmPayText = (androidTextTextUtilsIsEmptyDataDepositAmount) ? ("确认支付") : (dataDepositAmount3);
                // read android.text.TextUtils.isEmpty(data.depositAmount) ? "定金" : ("定金 ¥" + data.depositAmount)
                firstStepText = (androidTextTextUtilsIsEmptyDataDepositAmount) ? ("定金") : (dataDepositAmount2);
        }
        // This runs only on a full rebind; the listener objects never change, so attaching them
        // once is enough.
        if ((dirtyFlags & 0x80L) != 0) {

            this.agreeRule.setOnClickListener(this.agreeRuleClick);
            this.agreeRuleRadio.setOnClickListener(this.agreeRuleRadioClick);
            this.confirmPay.setOnClickListener(this.confirmPayClick);
            this.stepIndicator.setOnClickListener(this.stepIndicatorClick);
            this.vBack.setOnClickListener(this.backClick);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // The activity's static helper receives a fixed literal and the rule description,
                // which is null when ruleContent is null.
                com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.QuickCreditPayConfirmActivity.bindCreditRuleDesc(this.agreeRule, "我已阅读并确认《规则说明》等", ruleContentDescriptionContent);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPay, confirmPayText);
            // The total amount is passed to the helper raw, null included, while the other amounts
            // get their fallbacks here.
            com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.QuickCreditPayConfirmActivity.bindOrderTotalAmount(this.orderTotalAmount, dataRealPayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payDeposit, payDepositText);
                // Each step text is passed with its own fixed prefix literal to the same helper.
                com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.QuickCreditPayConfirmActivity.bindStepDesc(this.stepFirst, "阶段一：", firstStepText);
                com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.QuickCreditPayConfirmActivity.bindStepDesc(this.stepSecond, "阶段二：", secondStepText);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The visibility is set on the included layout's root view, not on a view of this
            // layout.
            this.empty.getRoot().setVisibility(contextEmptyGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // The description is null when payDesc is null, and the helper receives it as is.
                com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.QuickCreditPayConfirmActivity.bindCreditPromptWords(this.promptWords, payDescDescriptionContent);
        }
        // Runs the included binding's pending bindings after this one's, in the same pass.
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
