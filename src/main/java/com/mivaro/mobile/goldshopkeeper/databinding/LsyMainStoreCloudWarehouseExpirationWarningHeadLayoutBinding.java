package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.lsy_main_store_cloud_warehouse_expiration_warning_head_layout.
 */
public abstract class LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabItemText;

  protected LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItemText = tabItemText;
  }

  @NonNull
  public static LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding>inflateInternal(inflater, R.layout.lsy_main_store_cloud_warehouse_expiration_warning_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding>inflateInternal(inflater, R.layout.lsy_main_store_cloud_warehouse_expiration_warning_head_layout, null, false, component);
  }

  public static LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBinding)bind(component, view, R.layout.lsy_main_store_cloud_warehouse_expiration_warning_head_layout);
  }
}
