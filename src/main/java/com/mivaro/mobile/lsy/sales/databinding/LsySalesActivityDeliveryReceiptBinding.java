package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.pickup.widget.DeliveryReceiptHeaderView;
import com.mivaro.mobile.lsy.sales.pickup.widget.PickupInformationView;

/**
 * Typed holder for R.layout.lsy_sales_activity_delivery_receipt.
 */
public abstract class LsySalesActivityDeliveryReceiptBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView deliveryCopyLayout;

  @NonNull
  public final DeliveryReceiptHeaderView deliveryReceiptHeaderView;

  @NonNull
  public final AppCompatTextView downloadDeliveryBtn;

  @NonNull
  public final LsyLoadingErrorView errorLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final PickupInformationView pickupInfoView;

  @NonNull
  public final LinearLayout showDeliveryControlView;

  protected LsySalesActivityDeliveryReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView deliveryCopyLayout,
      DeliveryReceiptHeaderView deliveryReceiptHeaderView,
      AppCompatTextView downloadDeliveryBtn,
      LsyLoadingErrorView errorLayout,
      RecyclerView mRecyclerView,
      PickupInformationView pickupInfoView,
      LinearLayout showDeliveryControlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryCopyLayout = deliveryCopyLayout;
    this.deliveryReceiptHeaderView = deliveryReceiptHeaderView;
    this.downloadDeliveryBtn = downloadDeliveryBtn;
    this.errorLayout = errorLayout;
    this.mRecyclerView = mRecyclerView;
    this.pickupInfoView = pickupInfoView;
    this.showDeliveryControlView = showDeliveryControlView;
  }

  @NonNull
  public static LsySalesActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityDeliveryReceiptBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_delivery_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityDeliveryReceiptBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_delivery_receipt, null, false, component);
  }

  public static LsySalesActivityDeliveryReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActivityDeliveryReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesActivityDeliveryReceiptBinding)bind(component, view, R.layout.lsy_sales_activity_delivery_receipt);
  }
}
