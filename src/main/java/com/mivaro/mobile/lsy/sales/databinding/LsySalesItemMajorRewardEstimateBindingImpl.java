/*
 * Binds the reward-estimate item layout to an EstimateVO and an OnMajorClickListener. The
 * constructor gathers the layout's 23 mapped views into the parent's fields and clears their tags.
 * It then creates four click callbacks and marks the binding fully dirty, so the first
 * executeBindings pass writes every text and attaches every click handler. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then snapshots and clears those bits and refreshes only the views whose inputs changed, while
 * clicks reach _internalCallbackOnClick, which reads the current listener at click time.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.R;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor report
 * back here with its own integer id, so this one object handles four different views.
 */
public class LsySalesItemMajorRewardEstimateBindingImpl extends LsySalesItemMajorRewardEstimateBinding implements com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to the array slots 15 to 22. Slots 0 to 14
     * are the root and the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.estimate_group, 15);
        sViewsWithIds.put(R.id.task_amount_title, 16);
        sViewsWithIds.put(R.id.pay_amount_title, 17);
        sViewsWithIds.put(R.id.confirm_amount_title, 18);
        sViewsWithIds.put(R.id.major_percent_title, 19);
        sViewsWithIds.put(R.id.reward_rules, 20);
        sViewsWithIds.put(R.id.rule_list, 21);
        sViewsWithIds.put(R.id.estimate_award_title, 22);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The four callbacks are created once in the constructor and attached only during a full
     * rebind, so their targets never change afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills an array of 23 entries. The size must be one more than
     * the highest slot used, 22, or the casts in the private constructor would index past the end.
     */
    public LsySalesItemMajorRewardEstimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, which is why onFieldChange has nothing to handle. The cast
     * order must match the parent constructor's parameter order; for example, bindings[3] becomes
     * confirmAmount and bindings[18] becomes confirmAmountTitle.
     */
    private LsySalesItemMajorRewardEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // These tags were needed only to find the views during mapping. Clearing them returns each
        // view's tag to null.
        this.confirmAmount.setTag(null);
        this.estimateAward.setTag(null);
        this.estimateRewardDesc.setTag(null);
        this.estimateRewardDetail.setTag(null);
        this.estimateRewardTitle.setTag(null);
        this.majorPercent.setTag(null);
        this.payAmount.setTag(null);
        this.rewardPool.setTag(null);
        this.rewardPoolTitle.setTag(null);
        this.rewardRatio.setTag(null);
        this.rewardRatioTitle.setTag(null);
        this.rulesDesc.setTag(null);
        this.summary.setTag(null);
        this.taskAmount.setTag(null);
        this.updateTime.setTag(null);
        // Associates this binding with the root view, so that the library can later look the
        // binding up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener(this, 3);
        // Each integer here is the sourceId that _internalCallbackOnClick switches on: 3 for the
        // reward detail, 4 for the pool title, 2 for the reward title and 1 for the ratio title.
        mCallback4 = new com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the full-rebind pass it schedules attaches them
        // to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. Bit 0x4 alone still selects
                // both blocks in executeBindings: 0x4 & 0x5 = 0x4, which is non-zero, so the
                // estimate texts are redrawn as well as the click handlers and rule text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. This layout has no child bindings that
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than estimate or listener, telling the caller this layout
        // has no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.estimate == variableId) {
            setEstimate((com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.EstimateVO) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setEstimate(@Nullable com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.EstimateVO Estimate) {
        this.mEstimate = Estimate;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new estimate refreshes every text and the
            // visibility of estimateRewardDesc, but not the click handlers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.estimate);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The click callbacks read mListener when a
            // click happens, so a new listener takes effect without redrawing anything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits inside one lock means a setter that runs during
            // binding sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String estimateDeliveryAmountTotal = null;
        java.lang.String estimatePayAmountTotal = null;
        java.lang.String estimateRealFinishRate = null;
        java.lang.String estimateRewardPoolAmount = null;
        java.lang.String storeThreshold = null;
        java.lang.String estimateEstimatedAmountTotal = null;
        java.lang.String updateTime = null;
        java.lang.String taskAmount = null;
        java.lang.String estimateSignBonusPoint = null;
        java.lang.String estimateRewardsGrant = null;
        boolean estimateRewardsGrantEmpty = false;
        int estimateRewardsGrantVisibility = 0;
        // mEstimate is read once, so every view in this pass is drawn from the same object even if
        // setEstimate runs concurrently.
        com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.EstimateVO estimate = mEstimate;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null estimate, every string stays null and is passed on as null.
                // rewardsGrant is then empty, which hides estimateRewardDesc.
                if (estimate != null) {
                    // read estimate.rewardPoolAmount
                    estimateRewardPoolAmount = estimate.getRewardPoolAmount();
                    // read estimate.taskAmount
                    taskAmount = estimate.getTaskAmount();
                    // read estimate.payAmountTotal
                    estimatePayAmountTotal = estimate.getPayAmountTotal();
                    // read estimate.storeThreshold
                    storeThreshold = estimate.getStoreThreshold() ;
                    // read estimate.estimatedAmountTotal
                    estimateEstimatedAmountTotal = estimate.getEstimatedAmountTotal();
                    // read estimate.updateTime
                    updateTime = estimate.getUpdateTime();
                    // read estimate.deliveryAmountTotal
                    estimateDeliveryAmountTotal = estimate.getDeliveryAmountTotal();
                    // read estimate.signBonusPoint
                    estimateSignBonusPoint = estimate.getSignBonusPoint();
                    // read estimate.realFinishRate
                    estimateRealFinishRate = estimate.getRealFinishRate();
                    // read estimate.rewardsGrant
                    estimateRewardsGrant = estimate.getRewardsGrant();
                }


                // read TextUtils.isEmpty(estimate.rewardsGrant)
                estimateRewardsGrantEmpty = android.text.TextUtils.isEmpty(estimateRewardsGrant);
            // Bits 0x8 and 0x10 record which visibility branch was taken. They go only into the
            // local copy, never into mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(estimateRewardsGrantEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // For example, a rewardsGrant of null or "" gives GONE, and "5%" gives VISIBLE.
                estimateRewardsGrantVisibility = estimateRewardsGrantEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The view names and source fields differ: confirmAmount shows deliveryAmountTotal and
            // estimateAward shows estimatedAmountTotal. Amounts go through setMajorAmount, while
            // the finish rate and sign bonus point go through setRawText.
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.confirmAmount, estimateDeliveryAmountTotal);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.estimateAward, estimateEstimatedAmountTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateRewardDesc, estimateRewardsGrant);
            this.estimateRewardDesc.setVisibility(estimateRewardsGrantVisibility);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setRawText(this.majorPercent, estimateRealFinishRate);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.payAmount, estimatePayAmountTotal);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.rewardPool, estimateRewardPoolAmount);
            // rewardPoolTitle needs both the pool amount and storeThreshold. Both come from the
            // estimate, so the estimate bit alone covers it.
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setRewardPoolTitle(this.rewardPoolTitle, estimateRewardPoolAmount, storeThreshold);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setRawText(this.rewardRatio, estimateSignBonusPoint);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setMajorAmount(this.taskAmount, taskAmount);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setDataUpdateTime(this.updateTime, updateTime);
        }
        // Runs only after invalidateAll, not when only the estimate changes, because 0x1 & 0x4 =
        // 0. The rule text is therefore re-read from resources only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.estimateRewardDetail.setOnClickListener(mCallback3);
            this.estimateRewardTitle.setOnClickListener(mCallback2);
            this.rewardPoolTitle.setOnClickListener(mCallback4);
            this.rewardRatioTitle.setOnClickListener(mCallback1);
            com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity.setRuleDesc(this.rulesDesc, this.rulesDesc.getResources().getString(R.string.lsy_sales_major_rule_desc));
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
        // listener != null
        boolean ListenerJavaLangObjectNull2 = false;
        // listener != null
        boolean ListenerJavaLangObjectNull3 = false;
        // listener
        com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener listener = mListener;


        // A null listener makes the click do nothing. Source ids 1 and 4 both call onDialogDesc
        // and differ only in the clicked view that is passed along, rewardRatioTitle versus
        // rewardPoolTitle.
        switch(sourceId) {
            case 3: {
                // listener != null
                ListenerJavaLangObjectNull = (listener) != (null);
                if (ListenerJavaLangObjectNull) {


                    listener.onRoute(callbackArg_0);
                }
                break;
            }
            case 4: {
                // listener != null
                ListenerJavaLangObjectNull1 = (listener) != (null);
                if (ListenerJavaLangObjectNull1) {


                    listener.onDialogDesc(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                ListenerJavaLangObjectNull2 = (listener) != (null);
                if (ListenerJavaLangObjectNull2) {


                    listener.onDialogPic(callbackArg_0);
                }
                break;
            }
            case 1: {
                // listener != null
                ListenerJavaLangObjectNull3 = (listener) != (null);
                if (ListenerJavaLangObjectNull3) {


                    listener.onDialogDesc(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): estimate
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(estimate.rewardsGrant) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(estimate.rewardsGrant) ? View.GONE : View.VISIBLE
    flag mapping end*/

}
