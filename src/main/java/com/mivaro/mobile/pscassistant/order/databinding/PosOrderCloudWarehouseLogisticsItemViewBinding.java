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
 * Binding for layout pos_order_cloud_warehouse_logistics_item_view: one logistics step (dot icon, state, time, connector line); no variables.
 */
public abstract class PosOrderCloudWarehouseLogisticsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.widget.ImageView logisticIconIv;

  @NonNull
  public final android.widget.TextView logisticTimeIv;

  @NonNull
  public final android.widget.TextView logisticTitleIv;

  protected PosOrderCloudWarehouseLogisticsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line1, android.widget.ImageView logisticIconIv, android.widget.TextView logisticTimeIv, android.widget.TextView logisticTitleIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.logisticIconIv = logisticIconIv;
    this.logisticTimeIv = logisticTimeIv;
    this.logisticTitleIv = logisticTitleIv;
  }

  @NonNull
  public static PosOrderCloudWarehouseLogisticsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderCloudWarehouseLogisticsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderCloudWarehouseLogisticsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderCloudWarehouseLogisticsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderCloudWarehouseLogisticsItemViewBinding>inflateInternal(inflater, R.layout.pos_order_cloud_warehouse_logistics_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderCloudWarehouseLogisticsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderCloudWarehouseLogisticsItemViewBinding>inflateInternal(inflater, R.layout.pos_order_cloud_warehouse_logistics_item_view, null, false, component);
  }

  @Deprecated
  public static PosOrderCloudWarehouseLogisticsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderCloudWarehouseLogisticsItemViewBinding)bind(component, view, R.layout.pos_order_cloud_warehouse_logistics_item_view);
  }
}
