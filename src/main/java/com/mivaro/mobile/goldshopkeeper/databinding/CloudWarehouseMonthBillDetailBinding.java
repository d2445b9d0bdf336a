package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.cloud_warehouse_month_bill_detail.
 */
public abstract class CloudWarehouseMonthBillDetailBinding extends ViewDataBinding {
  protected CloudWarehouseMonthBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CloudWarehouseMonthBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudWarehouseMonthBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudWarehouseMonthBillDetailBinding>inflateInternal(inflater, R.layout.cloud_warehouse_month_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CloudWarehouseMonthBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudWarehouseMonthBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudWarehouseMonthBillDetailBinding>inflateInternal(inflater, R.layout.cloud_warehouse_month_bill_detail, null, false, component);
  }

  public static CloudWarehouseMonthBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudWarehouseMonthBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudWarehouseMonthBillDetailBinding)bind(component, view, R.layout.cloud_warehouse_month_bill_detail);
  }
}
