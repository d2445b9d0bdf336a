/*
 * Declares the view handles and the two bindable values for the estimated-reward item layout, plus
 * static inflate and bind entry points tied to lsy_sales_item_major_reward_estimate. A concrete
 * subclass receives every located view through the constructor and implements setEstimate and
 * setListener; this class only stores the references and returns the last values set. Callers
 * inflate or bind first, then supply the EstimateVO and listener; until then the getters return
 * null.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult;
import com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener;

public abstract class LsySalesItemMajorRewardEstimateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmAmount;

  @NonNull
  public final AppCompatTextView confirmAmountTitle;

  @NonNull
  public final AppCompatTextView estimateAward;

  @NonNull
  public final AppCompatTextView estimateAwardTitle;

  @NonNull
  public final ConstraintLayout estimateGroup;

  @NonNull
  public final AppCompatTextView estimateRewardDesc;

  @NonNull
  public final AppCompatTextView estimateRewardDetail;

  @NonNull
  public final AppCompatTextView estimateRewardTitle;

  @NonNull
  public final AppCompatTextView majorPercent;

  @NonNull
  public final AppCompatTextView majorPercentTitle;

  @NonNull
  public final AppCompatTextView payAmount;

  @NonNull
  public final AppCompatTextView payAmountTitle;

  @NonNull
  public final AppCompatTextView rewardPool;

  @NonNull
  public final AppCompatTextView rewardPoolTitle;

  @NonNull
  public final AppCompatTextView rewardRatio;

  @NonNull
  public final AppCompatTextView rewardRatioTitle;

  @NonNull
  public final ConstraintLayout rewardRules;

  /**
   * ruleList is a RecyclerView; nothing in this class assigns its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final AppCompatTextView rulesDesc;

  @NonNull
  public final ConstraintLayout summary;

  @NonNull
  public final AppCompatTextView taskAmount;

  @NonNull
  public final AppCompatTextView taskAmountTitle;

  @NonNull
  public final AppCompatTextView updateTime;

  /**
   * The estimate shown in the row; null is a legal value, and getEstimate returns whatever was
   * last stored here.
   */
  @Bindable
  protected MajorRewardResult.EstimateVO mEstimate;

  /**
   * Same listener type as the actual-reward row, so one OnMajorClickListener can serve both item
   * layouts.
   */
  @Bindable
  protected OnMajorClickListener mListener;

  /**
   * The constructor only stores the views it is given; the caller resolves and casts each one from
   * the inflated layout, so the argument order must match the parameter list exactly, since many
   * share the type AppCompatTextView and a swap would still compile.
   */
  protected LsySalesItemMajorRewardEstimateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView confirmAmount, AppCompatTextView confirmAmountTitle,
      AppCompatTextView estimateAward, AppCompatTextView estimateAwardTitle,
      ConstraintLayout estimateGroup, AppCompatTextView estimateRewardDesc,
      AppCompatTextView estimateRewardDetail, AppCompatTextView estimateRewardTitle,
      AppCompatTextView majorPercent, AppCompatTextView majorPercentTitle,
      AppCompatTextView payAmount, AppCompatTextView payAmountTitle, AppCompatTextView rewardPool,
      AppCompatTextView rewardPoolTitle, AppCompatTextView rewardRatio,
      AppCompatTextView rewardRatioTitle, ConstraintLayout rewardRules, RecyclerView ruleList,
      AppCompatTextView rulesDesc, ConstraintLayout summary, AppCompatTextView taskAmount,
      AppCompatTextView taskAmountTitle, AppCompatTextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmAmount = confirmAmount;
    this.confirmAmountTitle = confirmAmountTitle;
    this.estimateAward = estimateAward;
    this.estimateAwardTitle = estimateAwardTitle;
    this.estimateGroup = estimateGroup;
    this.estimateRewardDesc = estimateRewardDesc;
    this.estimateRewardDetail = estimateRewardDetail;
    this.estimateRewardTitle = estimateRewardTitle;
    this.majorPercent = majorPercent;
    this.majorPercentTitle = majorPercentTitle;
    this.payAmount = payAmount;
    this.payAmountTitle = payAmountTitle;
    this.rewardPool = rewardPool;
    this.rewardPoolTitle = rewardPoolTitle;
    this.rewardRatio = rewardRatio;
    this.rewardRatioTitle = rewardRatioTitle;
    this.rewardRules = rewardRules;
    this.ruleList = ruleList;
    this.rulesDesc = rulesDesc;
    this.summary = summary;
    this.taskAmount = taskAmount;
    this.taskAmountTitle = taskAmountTitle;
    this.updateTime = updateTime;
  }

  public abstract void setEstimate(@Nullable MajorRewardResult.EstimateVO estimate);

  public abstract void setListener(@Nullable OnMajorClickListener listener);

  @Nullable
  public MajorRewardResult.EstimateVO getEstimate() {
    return mEstimate;
  }

  @Nullable
  public OnMajorClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LsySalesItemMajorRewardEstimateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent, so the deprecated two-argument overload
    // below holds the real inflate call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemMajorRewardEstimateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root has no container until
    // the caller adds it.
    return ViewDataBinding.<LsySalesItemMajorRewardEstimateBinding>inflateInternal(inflater, R.layout.lsy_sales_item_major_reward_estimate, null, false, dataBindingComponent);
  }

  @NonNull
  public static LsySalesItemMajorRewardEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent as root lets its layout parameters apply to the row; attachToRoot decides
    // whether the row is also added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemMajorRewardEstimateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    // The layout resource id appears here, in the two-argument inflate and in bind; all three must
    // name the same layout.
    return ViewDataBinding.<LsySalesItemMajorRewardEstimateBinding>inflateInternal(inflater, R.layout.lsy_sales_item_major_reward_estimate, root, attachToRoot, dataBindingComponent);
  }

  public static LsySalesItemMajorRewardEstimateBinding bind(@NonNull View view) {
    // Uses the default component, just as the single-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemMajorRewardEstimateBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Returns the binding for an existing view; the cast assumes the view was inflated from
    // lsy_sales_item_major_reward_estimate.
    return (LsySalesItemMajorRewardEstimateBinding)bind(dataBindingComponent, view, R.layout.lsy_sales_item_major_reward_estimate);
  }
}
