package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetail;

/**
 * Typed holder for R.layout.item_cloud_warehouse_month_bill_detail.
 */
public abstract class ItemCloudWarehouseMonthBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemV;

  @NonNull
  public final TextView tvBillingDate;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvStorageFee;

  @NonNull
  public final TextView tvStorageNum;

  @Bindable
  protected CloudWarehouseMonthBillDetail mItem;

  @Bindable
  protected OnClickListener mClick;

  protected ItemCloudWarehouseMonthBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemV,
      TextView tvBillingDate,
      TextView tvCommodityName,
      TextView tvStorageFee,
      TextView tvStorageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemV = itemV;
    this.tvBillingDate = tvBillingDate;
    this.tvCommodityName = tvCommodityName;
    this.tvStorageFee = tvStorageFee;
    this.tvStorageNum = tvStorageNum;
  }

  public abstract void setItem(@Nullable CloudWarehouseMonthBillDetail item);

  @Nullable
  public CloudWarehouseMonthBillDetail getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCloudWarehouseMonthBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudWarehouseMonthBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudWarehouseMonthBillDetailBinding>inflateInternal(inflater, R.layout.item_cloud_warehouse_month_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudWarehouseMonthBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudWarehouseMonthBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloudWarehouseMonthBillDetailBinding>inflateInternal(inflater, R.layout.item_cloud_warehouse_month_bill_detail, null, false, component);
  }

  public static ItemCloudWarehouseMonthBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudWarehouseMonthBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCloudWarehouseMonthBillDetailBinding)bind(component, view, R.layout.item_cloud_warehouse_month_bill_detail);
  }
}
