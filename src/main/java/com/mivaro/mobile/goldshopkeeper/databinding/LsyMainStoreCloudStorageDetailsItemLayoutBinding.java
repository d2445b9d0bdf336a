package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudStorageDetailsBean;

/**
 * Typed holder for R.layout.lsy_main_store_cloud_storage_details_item_layout.
 */
public abstract class LsyMainStoreCloudStorageDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView b2bOrderIdTv;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView overdueNumTv;

  @NonNull
  public final TextView storageDateTv;

  @NonNull
  public final TextView storageDaysTv;

  @NonNull
  public final TextView viewPurchaseOrderBtn;

  @Bindable
  protected StoreCloudStorageDetailsBean mItem;

  protected LsyMainStoreCloudStorageDetailsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView b2bOrderIdTv,
      TextView copyBtn,
      TextView overdueNumTv,
      TextView storageDateTv,
      TextView storageDaysTv,
      TextView viewPurchaseOrderBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b2bOrderIdTv = b2bOrderIdTv;
    this.copyBtn = copyBtn;
    this.overdueNumTv = overdueNumTv;
    this.storageDateTv = storageDateTv;
    this.storageDaysTv = storageDaysTv;
    this.viewPurchaseOrderBtn = viewPurchaseOrderBtn;
  }

  public abstract void setItem(@Nullable StoreCloudStorageDetailsBean item);

  @Nullable
  public StoreCloudStorageDetailsBean getItem() {
    return mItem;
  }

  @NonNull
  public static LsyMainStoreCloudStorageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyMainStoreCloudStorageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyMainStoreCloudStorageDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.lsy_main_store_cloud_storage_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LsyMainStoreCloudStorageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyMainStoreCloudStorageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyMainStoreCloudStorageDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.lsy_main_store_cloud_storage_details_item_layout, null, false, component);
  }

  public static LsyMainStoreCloudStorageDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyMainStoreCloudStorageDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyMainStoreCloudStorageDetailsItemLayoutBinding)bind(component, view, R.layout.lsy_main_store_cloud_storage_details_item_layout);
  }
}
