package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * Binding for layout pos_order_confirm_dis_amount_dialog: the discount detail rows (revise, whole-order, coupon, trade-in) and the close text; no variables.
 */
public abstract class PosOrderConfirmDisAmountDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCouponDisAmount;

  @NonNull
  public final android.widget.LinearLayout llReviseDisAmount;

  @NonNull
  public final android.widget.LinearLayout llWholeDisAmount;

  @NonNull
  public final android.widget.LinearLayout oldForNewDiscount;

  @NonNull
  public final android.widget.TextView oldForNewDiscountValue;

  @NonNull
  public final android.widget.TextView tvDialogCouponDisAmountTitle;

  @NonNull
  public final android.widget.TextView tvDialogCouponDisAmountValue;

  @NonNull
  public final android.widget.TextView tvDialogCustomizeRight;

  @NonNull
  public final android.widget.TextView tvDialogReviseDisAmountValue;

  @NonNull
  public final android.widget.TextView tvDialogWholeDisAmountValue;

  protected PosOrderConfirmDisAmountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llCouponDisAmount, android.widget.LinearLayout llReviseDisAmount, android.widget.LinearLayout llWholeDisAmount, android.widget.LinearLayout oldForNewDiscount, android.widget.TextView oldForNewDiscountValue, android.widget.TextView tvDialogCouponDisAmountTitle, android.widget.TextView tvDialogCouponDisAmountValue, android.widget.TextView tvDialogCustomizeRight, android.widget.TextView tvDialogReviseDisAmountValue, android.widget.TextView tvDialogWholeDisAmountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCouponDisAmount = llCouponDisAmount;
    this.llReviseDisAmount = llReviseDisAmount;
    this.llWholeDisAmount = llWholeDisAmount;
    this.oldForNewDiscount = oldForNewDiscount;
    this.oldForNewDiscountValue = oldForNewDiscountValue;
    this.tvDialogCouponDisAmountTitle = tvDialogCouponDisAmountTitle;
    this.tvDialogCouponDisAmountValue = tvDialogCouponDisAmountValue;
    this.tvDialogCustomizeRight = tvDialogCustomizeRight;
    this.tvDialogReviseDisAmountValue = tvDialogReviseDisAmountValue;
    this.tvDialogWholeDisAmountValue = tvDialogWholeDisAmountValue;
  }

  @NonNull
  public static PosOrderConfirmDisAmountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderConfirmDisAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderConfirmDisAmountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderConfirmDisAmountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderConfirmDisAmountDialogBinding>inflateInternal(inflater, R.layout.pos_order_confirm_dis_amount_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderConfirmDisAmountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderConfirmDisAmountDialogBinding>inflateInternal(inflater, R.layout.pos_order_confirm_dis_amount_dialog, null, false, component);
  }

  @Deprecated
  public static PosOrderConfirmDisAmountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderConfirmDisAmountDialogBinding)bind(component, view, R.layout.pos_order_confirm_dis_amount_dialog);
  }
}
