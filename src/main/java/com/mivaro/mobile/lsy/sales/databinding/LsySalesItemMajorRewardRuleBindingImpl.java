package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LsySalesItemMajorRewardRuleBindingImpl extends LsySalesItemMajorRewardRuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.bonus_point_tv, 1);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.line, 2);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.step_comp_rate_tv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LsySalesItemMajorRewardRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LsySalesItemMajorRewardRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bonusPointTv.setTag(null);
        this.stepCompRateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.mivaro.mobile.lsy.sales.BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (com.mivaro.mobile.lsy.sales.BR.rule == variableId) {
            setRule((com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.RewardRuleVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mivaro.mobile.lsy.sales.BR.isLast);
        super.requestRebind();
    }

    @Override
    public void setRule(@Nullable com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.RewardRuleVO Rule) {
        this.mRule = Rule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.mivaro.mobile.lsy.sales.BR.rule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ruleBonusPointDesc = null;
        com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.RewardRuleVO rule = mRule;
        if ((dirtyFlags & 0x6L) != 0) {
            if (rule != null) {
                ruleBonusPointDesc = rule.getBonusPointDesc();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusPointTv, ruleBonusPointDesc);
        }
        String ruleStepCompRateDesc = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (rule != null) {
                ruleStepCompRateDesc = rule.getStepCompRateDesc();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepCompRateTv, ruleStepCompRateDesc);
        }
        this.line.setVisibility(java.lang.Boolean.TRUE.equals(mIsLast) ? View.GONE : View.VISIBLE);
    }
}
