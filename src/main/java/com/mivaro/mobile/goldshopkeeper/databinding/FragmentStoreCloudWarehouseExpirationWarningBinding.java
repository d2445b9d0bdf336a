/*
 * Gives typed access to the expiration-warning fragment layout's SmartRefreshLayout, its
 * RecyclerView and an LsyLoadingErrorView. Instances are built either by inflating
 * R.layout.fragment_store_cloud_warehouse_expiration_warning or by attaching to a view already
 * inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one,
 * and only those call into ViewDataBinding. The view fields are set once through the protected
 * constructor, which the concrete subclass calls with views it found in the layout.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;

public abstract class FragmentStoreCloudWarehouseExpirationWarningBinding extends ViewDataBinding {
  @NonNull
  public final LsyLoadingErrorView loadErrView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters come in field-name order (loadErrView, mRecyclerView, refreshLayout) rather than
   * layout order, so the subclass passes slots 3, 2 and 1 to line them up.
   */
  protected FragmentStoreCloudWarehouseExpirationWarningBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LsyLoadingErrorView loadErrView, RecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadErrView = loadErrView;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentStoreCloudWarehouseExpirationWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreCloudWarehouseExpirationWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no container
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_cloud_warehouse_expiration_warning, null, false, component);
  }

  @NonNull
  public static FragmentStoreCloudWarehouseExpirationWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreCloudWarehouseExpirationWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentStoreCloudWarehouseExpirationWarningBinding>inflateInternal(inflater, R.layout.fragment_store_cloud_warehouse_expiration_warning, root, attachToRoot, component);
  }

  public static FragmentStoreCloudWarehouseExpirationWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreCloudWarehouseExpirationWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (FragmentStoreCloudWarehouseExpirationWarningBinding)bind(component, view, R.layout.fragment_store_cloud_warehouse_expiration_warning);
  }
}
