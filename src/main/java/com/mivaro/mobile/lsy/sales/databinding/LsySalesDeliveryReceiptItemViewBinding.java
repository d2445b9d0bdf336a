package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_delivery_receipt_item_view.
 */
public abstract class LsySalesDeliveryReceiptItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatTextView goodsCodeTv;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final AppCompatTextView goodsNumTv;

  protected LsySalesDeliveryReceiptItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerView,
      AppCompatTextView goodsCodeTv,
      AppCompatTextView goodsNameTv,
      AppCompatTextView goodsNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.goodsCodeTv = goodsCodeTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsNumTv = goodsNumTv;
  }

  @NonNull
  public static LsySalesDeliveryReceiptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesDeliveryReceiptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesDeliveryReceiptItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_delivery_receipt_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesDeliveryReceiptItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesDeliveryReceiptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesDeliveryReceiptItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_delivery_receipt_item_view, null, false, component);
  }

  public static LsySalesDeliveryReceiptItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesDeliveryReceiptItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesDeliveryReceiptItemViewBinding)bind(component, view, R.layout.lsy_sales_delivery_receipt_item_view);
  }
}
