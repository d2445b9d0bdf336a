package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.RewardRuleVO;

/**
 * Typed holder for R.layout.lsy_sales_item_major_reward_rule.
 */
public abstract class LsySalesItemMajorRewardRuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bonusPointTv;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView stepCompRateTv;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected RewardRuleVO mRule;

  protected LsySalesItemMajorRewardRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bonusPointTv,
      View line,
      AppCompatTextView stepCompRateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusPointTv = bonusPointTv;
    this.line = line;
    this.stepCompRateTv = stepCompRateTv;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setRule(@Nullable RewardRuleVO rule);

  @Nullable
  public RewardRuleVO getRule() {
    return mRule;
  }

  @NonNull
  public static LsySalesItemMajorRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemMajorRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemMajorRewardRuleBinding>inflateInternal(inflater, R.layout.lsy_sales_item_major_reward_rule, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesItemMajorRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemMajorRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemMajorRewardRuleBinding>inflateInternal(inflater, R.layout.lsy_sales_item_major_reward_rule, null, false, component);
  }

  public static LsySalesItemMajorRewardRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemMajorRewardRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesItemMajorRewardRuleBinding)bind(component, view, R.layout.lsy_sales_item_major_reward_rule);
  }
}
