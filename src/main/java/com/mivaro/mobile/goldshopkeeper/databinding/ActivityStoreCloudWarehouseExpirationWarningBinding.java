package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.activity_store_cloud_warehouse_expiration_warning.
 */
public abstract class ActivityStoreCloudWarehouseExpirationWarningBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityStoreCloudWarehouseExpirationWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStoreCloudWarehouseExpirationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreCloudWarehouseExpirationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCloudWarehouseExpirationWarningBinding>inflateInternal(inflater, R.layout.activity_store_cloud_warehouse_expiration_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreCloudWarehouseExpirationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreCloudWarehouseExpirationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCloudWarehouseExpirationWarningBinding>inflateInternal(inflater, R.layout.activity_store_cloud_warehouse_expiration_warning, null, false, component);
  }

  public static ActivityStoreCloudWarehouseExpirationWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreCloudWarehouseExpirationWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreCloudWarehouseExpirationWarningBinding)bind(component, view, R.layout.activity_store_cloud_warehouse_expiration_warning);
  }
}
