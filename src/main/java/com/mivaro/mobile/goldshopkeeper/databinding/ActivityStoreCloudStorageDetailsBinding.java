package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed holder for R.layout.activity_store_cloud_storage_details.
 */
public abstract class ActivityStoreCloudStorageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityCodeTv;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final ImageView goodsImageIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final LsyLoadingErrorView loadErrView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityStoreCloudStorageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commodityCodeTv,
      TextView copyBtn,
      ImageView goodsImageIv,
      TextView goodsNameTv,
      LsyLoadingErrorView loadErrView,
      RecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityCodeTv = commodityCodeTv;
    this.copyBtn = copyBtn;
    this.goodsImageIv = goodsImageIv;
    this.goodsNameTv = goodsNameTv;
    this.loadErrView = loadErrView;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityStoreCloudStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreCloudStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCloudStorageDetailsBinding>inflateInternal(inflater, R.layout.activity_store_cloud_storage_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreCloudStorageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreCloudStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCloudStorageDetailsBinding>inflateInternal(inflater, R.layout.activity_store_cloud_storage_details, null, false, component);
  }

  public static ActivityStoreCloudStorageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreCloudStorageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreCloudStorageDetailsBinding)bind(component, view, R.layout.activity_store_cloud_storage_details);
  }
}
