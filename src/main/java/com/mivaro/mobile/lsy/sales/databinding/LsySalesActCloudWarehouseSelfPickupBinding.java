package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_act_cloud_warehouse_self_pickup.
 */
public abstract class LsySalesActCloudWarehouseSelfPickupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivScanCode;

  @NonNull
  public final PullToRefreshRecyclerView lv;

  @NonNull
  public final AppCompatTextView promptWords;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvGoSelfPickupRecord;

  @NonNull
  public final AppCompatTextView tvSearchHint;

  @NonNull
  public final AppCompatTextView tvSearchText;

  protected LsySalesActCloudWarehouseSelfPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCommit,
      AppCompatImageView ivBack,
      AppCompatImageView ivScanCode,
      PullToRefreshRecyclerView lv,
      AppCompatTextView promptWords,
      AppCompatTextView tvCategory,
      AppCompatTextView tvGoSelfPickupRecord,
      AppCompatTextView tvSearchHint,
      AppCompatTextView tvSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivBack = ivBack;
    this.ivScanCode = ivScanCode;
    this.lv = lv;
    this.promptWords = promptWords;
    this.tvCategory = tvCategory;
    this.tvGoSelfPickupRecord = tvGoSelfPickupRecord;
    this.tvSearchHint = tvSearchHint;
    this.tvSearchText = tvSearchText;
  }

  @NonNull
  public static LsySalesActCloudWarehouseSelfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActCloudWarehouseSelfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesActCloudWarehouseSelfPickupBinding>inflateInternal(inflater, R.layout.lsy_sales_act_cloud_warehouse_self_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesActCloudWarehouseSelfPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActCloudWarehouseSelfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesActCloudWarehouseSelfPickupBinding>inflateInternal(inflater, R.layout.lsy_sales_act_cloud_warehouse_self_pickup, null, false, component);
  }

  public static LsySalesActCloudWarehouseSelfPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActCloudWarehouseSelfPickupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesActCloudWarehouseSelfPickupBinding)bind(component, view, R.layout.lsy_sales_act_cloud_warehouse_self_pickup);
  }
}
