/*
 * Holds typed references to the views of the quick-credit pay-confirm layout, plus five bindable
 * variables that drive their content: a click listener, the activity, the response data and two
 * copywriter entries. All of the static inflate and bind methods go to ViewDataBinding with the
 * same layout resource. When the optional component argument is not given, they use
 * DataBindingUtil's default component. The getters here return the stored variables. The abstract
 * setters are implemented by the Impl subclass, which stores the value, marks it dirty and
 * schedules a rebind, so the views change on the next binding pass rather than inside the setter.
 */
package com.mivaro.mobile.lsy.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.QuickCreditPayConfirmResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.QuickCreditPayConfirmActivity;

public abstract class LsyTransactionActivityQuickCreditPayConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agreeRule;

  @NonNull
  public final AppCompatImageView agreeRuleRadio;

  @NonNull
  public final AppCompatTextView confirmPay;

  /**
   * A single listener serves every clickable view. The subclass's per-view callbacks read this
   * field when a click happens, so replacing it takes effect without a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The activity is bound as a variable so the layout can read its empty-state observable. When it
   * is null, the empty view falls back to gone.
   */
  @Bindable
  protected QuickCreditPayConfirmActivity mContext;

  /**
   * Supplies the amount strings. Null is accepted and makes every amount-based text use its
   * fallback.
   */
  @Bindable
  protected QuickCreditPayConfirmResp.QuickCreditPayConfirmData mData;

  /**
   * Its description content is the text handed to the prompt-words helper; null passes null on.
   */
  @Bindable
  protected CopywriterResult.Copywriter mPayDesc;

  /**
   * Its description content is handed, with a fixed literal, to the agreement-rule helper; null
   * passes null on.
   */
  @Bindable
  protected CopywriterResult.Copywriter mRuleContent;

  /**
   * This is an included layout's binding, not a view. Its root's visibility follows the activity's
   * empty flag, and its own bindings run after this layout's in each pass.
   */
  @NonNull
  public final LsyBaseBindingLayoutEmptyViewBinding empty;

  @NonNull
  public final Barrier itemStepBarrier;

  @NonNull
  public final AppCompatTextView orderTotalAmount;

  @NonNull
  public final AppCompatTextView orderTotalAmountName;

  @NonNull
  public final AppCompatTextView payDeposit;

  @NonNull
  public final AppCompatTextView payDepositName;

  @NonNull
  public final ConstraintLayout payInfo;

  @NonNull
  public final AppCompatTextView payPrompt;

  @NonNull
  public final AppCompatTextView payWay;

  @NonNull
  public final AppCompatTextView payWayName;

  @NonNull
  public final AppCompatTextView promptWords;

  @NonNull
  public final AppCompatTextView statusBar;

  @NonNull
  public final AppCompatTextView stepFirst;

  @NonNull
  public final AppCompatImageView stepIndicator;

  @NonNull
  public final ConstraintLayout stepInfo;

  @NonNull
  public final AppCompatTextView stepSecond;

  @NonNull
  public final AppCompatImageView vBack;

  @NonNull
  public final AppCompatTextView vTitle;

  /**
   * Views must arrive in exactly this parameter order, which matches the subclass's positional
   * casts of its bindings array. _localFieldCount is the number of observable slots the subclass
   * watches, which is two.
   */
  protected LsyTransactionActivityQuickCreditPayConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView agreeRule, AppCompatImageView agreeRuleRadio,
      AppCompatTextView confirmPay, LsyBaseBindingLayoutEmptyViewBinding empty,
      Barrier itemStepBarrier, AppCompatTextView orderTotalAmount,
      AppCompatTextView orderTotalAmountName, AppCompatTextView payDeposit,
      AppCompatTextView payDepositName, ConstraintLayout payInfo, AppCompatTextView payPrompt,
      AppCompatTextView payWay, AppCompatTextView payWayName, AppCompatTextView promptWords,
      AppCompatTextView statusBar, AppCompatTextView stepFirst, AppCompatImageView stepIndicator,
      ConstraintLayout stepInfo, AppCompatTextView stepSecond, AppCompatImageView vBack,
      AppCompatTextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeRule = agreeRule;
    this.agreeRuleRadio = agreeRuleRadio;
    this.confirmPay = confirmPay;
    this.empty = empty;
    this.itemStepBarrier = itemStepBarrier;
    this.orderTotalAmount = orderTotalAmount;
    this.orderTotalAmountName = orderTotalAmountName;
    this.payDeposit = payDeposit;
    this.payDepositName = payDepositName;
    this.payInfo = payInfo;
    this.payPrompt = payPrompt;
    this.payWay = payWay;
    this.payWayName = payWayName;
    this.promptWords = promptWords;
    this.statusBar = statusBar;
    this.stepFirst = stepFirst;
    this.stepIndicator = stepIndicator;
    this.stepInfo = stepInfo;
    this.stepSecond = stepSecond;
    this.vBack = vBack;
    this.vTitle = vTitle;
  }

  @NonNull
  public static LsyTransactionActivityQuickCreditPayConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyTransactionActivityQuickCreditPayConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyTransactionActivityQuickCreditPayConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the
    // hierarchy is added to root; otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<LsyTransactionActivityQuickCreditPayConfirmBinding>inflateInternal(inflater, R.layout.lsy_transaction_activity_quick_credit_pay_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyTransactionActivityQuickCreditPayConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsyTransactionActivityQuickCreditPayConfirmBinding>inflateInternal(inflater, R.layout.lsy_transaction_activity_quick_credit_pay_confirm, null, false, component);
  }

  public static LsyTransactionActivityQuickCreditPayConfirmBinding bind(@NonNull View view) {
    // Binds a hierarchy already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyTransactionActivityQuickCreditPayConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can check that the view belongs to this layout before
    // returning its binding.
    return (LsyTransactionActivityQuickCreditPayConfirmBinding) bind(component, view, R.layout.lsy_transaction_activity_quick_credit_pay_confirm);
  }

  @Nullable
  public View.OnClickListener getClick() {
    // Each getter returns null until its setter has been called.
    return mClick;
  }

  @Nullable
  public QuickCreditPayConfirmActivity getContext() {
    return mContext;
  }

  @Nullable
  public QuickCreditPayConfirmResp.QuickCreditPayConfirmData getData() {
    return mData;
  }

  @Nullable
  public CopywriterResult.Copywriter getPayDesc() {
    return mPayDesc;
  }

  @Nullable
  public CopywriterResult.Copywriter getRuleContent() {
    return mRuleContent;
  }

  /**
   * Implementations store the value and request a rebind without comparing it to the previous
   * value, so setting the same object again still schedules a pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setContext(@Nullable QuickCreditPayConfirmActivity context);

  public abstract void setData(@Nullable QuickCreditPayConfirmResp.QuickCreditPayConfirmData data);

  public abstract void setPayDesc(@Nullable CopywriterResult.Copywriter payDesc);

  public abstract void setRuleContent(@Nullable CopywriterResult.Copywriter ruleContent);
}
