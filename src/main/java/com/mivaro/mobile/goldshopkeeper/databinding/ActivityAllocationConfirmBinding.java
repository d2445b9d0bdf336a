package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonHeader;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonKVItemView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.ErrorView;

/**
 * Typed holder for R.layout.activity_allocation_confirm.
 */
public abstract class ActivityAllocationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView estimatedTotalFreightTv;

  @NonNull
  public final CommonHeader header;

  @NonNull
  public final CommonKVItemView kvDeliveryDate;

  @NonNull
  public final CommonKVItemView kvShippingAddress;

  @NonNull
  public final LinearLayout rvBottom;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvSubmitAllocate;

  @NonNull
  public final TextView tvTotalEstimateFreight;

  @NonNull
  public final TextView tvTotalGoods;

  @NonNull
  public final View vSplitLine1;

  @NonNull
  public final View vSplitLine3;

  protected ActivityAllocationConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView,
      TextView estimatedTotalFreightTv,
      CommonHeader header,
      CommonKVItemView kvDeliveryDate,
      CommonKVItemView kvShippingAddress,
      LinearLayout rvBottom,
      RecyclerView rvGoodsList,
      TextView tvSubmitAllocate,
      TextView tvTotalEstimateFreight,
      TextView tvTotalGoods,
      View vSplitLine1,
      View vSplitLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.estimatedTotalFreightTv = estimatedTotalFreightTv;
    this.header = header;
    this.kvDeliveryDate = kvDeliveryDate;
    this.kvShippingAddress = kvShippingAddress;
    this.rvBottom = rvBottom;
    this.rvGoodsList = rvGoodsList;
    this.tvSubmitAllocate = tvSubmitAllocate;
    this.tvTotalEstimateFreight = tvTotalEstimateFreight;
    this.tvTotalGoods = tvTotalGoods;
    this.vSplitLine1 = vSplitLine1;
    this.vSplitLine3 = vSplitLine3;
  }

  @NonNull
  public static ActivityAllocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllocationConfirmBinding>inflateInternal(inflater, R.layout.activity_allocation_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllocationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllocationConfirmBinding>inflateInternal(inflater, R.layout.activity_allocation_confirm, null, false, component);
  }

  public static ActivityAllocationConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllocationConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllocationConfirmBinding)bind(component, view, R.layout.activity_allocation_confirm);
  }
}
