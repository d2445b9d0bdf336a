/*
 * Declares the view handles and the two bindable values for the actual-reward item layout, and
 * offers static inflate and bind entry points that all resolve to
 * lsy_sales_item_major_reward_actual. The concrete subclass passes the already-located views into
 * the constructor, implements setActual and setListener, and turns the stored ActualVO into text
 * and visibility. Callers inflate or bind, then set the values; the getters just return what was
 * last set, which may be null.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult;
import com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener;

public abstract class LsySalesItemMajorRewardActualBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actualAmount;

  @NonNull
  public final AppCompatTextView actualDetail;

  @NonNull
  public final AppCompatTextView actualDetailTitle;

  @NonNull
  public final ConstraintLayout actualGroup;

  @NonNull
  public final AppCompatTextView actualQuarterGiven;

  @NonNull
  public final AppCompatTextView actualQuarterGivenTitle;

  @NonNull
  public final ConstraintLayout actualTotal;

  @NonNull
  public final AppCompatTextView actualTotalTitle;

  @NonNull
  public final AppCompatTextView formerDebt;

  @NonNull
  public final AppCompatTextView formerDebtTitle;

  /**
   * groupFormerDebt is a ConstraintLayout Group, so changing its visibility shows or hides every
   * view it references together.
   */
  @NonNull
  public final Group groupFormerDebt;

  @NonNull
  public final AppCompatTextView previousQuarterGiven;

  @NonNull
  public final AppCompatTextView previousQuarterGivenTitle;

  @NonNull
  public final AppCompatTextView refundDeduct;

  @NonNull
  public final AppCompatTextView refundDeductTitle;

  /**
   * Holds the reward amounts shown in the row; null is allowed, and the implementation in this
   * package hides the whole root group when it is null.
   */
  @Bindable
  protected MajorRewardResult.ActualVO mActual;

  /**
   * Receives click events from the two detail views; it is read only when a click arrives, so it
   * may be set after binding.
   */
  @Bindable
  protected OnMajorClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass here
   * passes 0 because neither value is observed for changes.
   */
  protected LsySalesItemMajorRewardActualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actualAmount, AppCompatTextView actualDetail,
      AppCompatTextView actualDetailTitle, ConstraintLayout actualGroup,
      AppCompatTextView actualQuarterGiven, AppCompatTextView actualQuarterGivenTitle,
      ConstraintLayout actualTotal, AppCompatTextView actualTotalTitle,
      AppCompatTextView formerDebt, AppCompatTextView formerDebtTitle, Group groupFormerDebt,
      AppCompatTextView previousQuarterGiven, AppCompatTextView previousQuarterGivenTitle,
      AppCompatTextView refundDeduct, AppCompatTextView refundDeductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualAmount = actualAmount;
    this.actualDetail = actualDetail;
    this.actualDetailTitle = actualDetailTitle;
    this.actualGroup = actualGroup;
    this.actualQuarterGiven = actualQuarterGiven;
    this.actualQuarterGivenTitle = actualQuarterGivenTitle;
    this.actualTotal = actualTotal;
    this.actualTotalTitle = actualTotalTitle;
    this.formerDebt = formerDebt;
    this.formerDebtTitle = formerDebtTitle;
    this.groupFormerDebt = groupFormerDebt;
    this.previousQuarterGiven = previousQuarterGiven;
    this.previousQuarterGivenTitle = previousQuarterGivenTitle;
    this.refundDeduct = refundDeduct;
    this.refundDeductTitle = refundDeductTitle;
  }

  public abstract void setActual(@Nullable MajorRewardResult.ActualVO actual);

  public abstract void setListener(@Nullable OnMajorClickListener listener);

  @Nullable
  public MajorRewardResult.ActualVO getActual() {
    return mActual;
  }

  @Nullable
  public OnMajorClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LsySalesItemMajorRewardActualBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so whatever component is registered as default
    // applies to this row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemMajorRewardActualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return ViewDataBinding.<LsySalesItemMajorRewardActualBinding>inflateInternal(inflater, R.layout.lsy_sales_item_major_reward_actual, null, false, dataBindingComponent);
  }

  @NonNull
  public static LsySalesItemMajorRewardActualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root immediately; the binding object is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemMajorRewardActualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<LsySalesItemMajorRewardActualBinding>inflateInternal(inflater, R.layout.lsy_sales_item_major_reward_actual, root, attachToRoot, dataBindingComponent);
  }

  public static LsySalesItemMajorRewardActualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemMajorRewardActualBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Attaches to a view that was already inflated; the cast assumes the view came from
    // lsy_sales_item_major_reward_actual.
    return (LsySalesItemMajorRewardActualBinding)bind(dataBindingComponent, view, R.layout.lsy_sales_item_major_reward_actual);
  }
}
