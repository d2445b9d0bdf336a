package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.pickup.widget.CommonNumberEditor;

/**
 * Typed holder for R.layout.lsy_sales_item_cloud_warehouse_self_pickup.
 */
public abstract class LsySalesItemCloudWarehouseSelfPickupBinding extends ViewDataBinding {
  @NonNull
  public final CommonNumberEditor editor;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvGoodsCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected LsySalesItemCloudWarehouseSelfPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonNumberEditor editor,
      RecyclerView rv,
      AppCompatTextView tvGoodsCode,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
    this.rv = rv;
    this.tvGoodsCode = tvGoodsCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LsySalesItemCloudWarehouseSelfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemCloudWarehouseSelfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemCloudWarehouseSelfPickupBinding>inflateInternal(inflater, R.layout.lsy_sales_item_cloud_warehouse_self_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesItemCloudWarehouseSelfPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemCloudWarehouseSelfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemCloudWarehouseSelfPickupBinding>inflateInternal(inflater, R.layout.lsy_sales_item_cloud_warehouse_self_pickup, null, false, component);
  }

  public static LsySalesItemCloudWarehouseSelfPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemCloudWarehouseSelfPickupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesItemCloudWarehouseSelfPickupBinding)bind(component, view, R.layout.lsy_sales_item_cloud_warehouse_self_pickup);
  }
}
