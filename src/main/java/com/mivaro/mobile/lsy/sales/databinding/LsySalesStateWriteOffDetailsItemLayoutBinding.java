package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_state_write_off_details_item_layout.
 */
public abstract class LsySalesStateWriteOffDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountingAmountTv;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final AppCompatTextView omsLineNumTv;

  @NonNull
  public final AppCompatTextView timePaymentTv;

  @NonNull
  public final AppCompatTextView totalPaidTv;

  protected LsySalesStateWriteOffDetailsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountingAmountTv,
      AppCompatTextView goodsNameTv,
      AppCompatTextView omsLineNumTv,
      AppCompatTextView timePaymentTv,
      AppCompatTextView totalPaidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountingAmountTv = accountingAmountTv;
    this.goodsNameTv = goodsNameTv;
    this.omsLineNumTv = omsLineNumTv;
    this.timePaymentTv = timePaymentTv;
    this.totalPaidTv = totalPaidTv;
  }

  @NonNull
  public static LsySalesStateWriteOffDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesStateWriteOffDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesStateWriteOffDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.lsy_sales_state_write_off_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesStateWriteOffDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesStateWriteOffDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesStateWriteOffDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.lsy_sales_state_write_off_details_item_layout, null, false, component);
  }

  public static LsySalesStateWriteOffDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesStateWriteOffDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesStateWriteOffDetailsItemLayoutBinding)bind(component, view, R.layout.lsy_sales_state_write_off_details_item_layout);
  }
}
