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
 * Binding for layout pos_order_fragment_asset_transfer: the transfer list in a refresh layout, its empty/error view, the pending-only tip and the bottom bar (select all, confirm); no variables.
 */
public abstract class PosOrderFragmentAssetTransferBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomContainerLayout;

  @NonNull
  public final android.widget.TextView confirmGoodsBtn;

  @NonNull
  public final android.widget.LinearLayout customerTipLayout;

  @NonNull
  public final com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView errorLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.CheckBox selectAllBtn;

  protected PosOrderFragmentAssetTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomContainerLayout, android.widget.TextView confirmGoodsBtn, android.widget.LinearLayout customerTipLayout, com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView errorLayout, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.CheckBox selectAllBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainerLayout = bottomContainerLayout;
    this.confirmGoodsBtn = confirmGoodsBtn;
    this.customerTipLayout = customerTipLayout;
    this.errorLayout = errorLayout;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.selectAllBtn = selectAllBtn;
  }

  @NonNull
  public static PosOrderFragmentAssetTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderFragmentAssetTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderFragmentAssetTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderFragmentAssetTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderFragmentAssetTransferBinding>inflateInternal(inflater, R.layout.pos_order_fragment_asset_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderFragmentAssetTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderFragmentAssetTransferBinding>inflateInternal(inflater, R.layout.pos_order_fragment_asset_transfer, null, false, component);
  }

  @Deprecated
  public static PosOrderFragmentAssetTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderFragmentAssetTransferBinding)bind(component, view, R.layout.pos_order_fragment_asset_transfer);
  }
}
