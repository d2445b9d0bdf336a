/*
 * Gives typed access to the views of the cloud-warehouse expiration warning item layout and holds
 * the bean those views show. Every inflate and bind overload ends in inflateInternal or the base
 * bind with R.layout.lsy_main_store_cloud_warehouse_expiration_warning_item_layout. When no
 * component is given, DataBindingUtil's default is passed. The Impl subclass in this document maps
 * the inflated views into the public fields and copies the bean's values into four of them.
 * Callers pass the bean through setItem and read it back with getItem.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudWarehouseExpirationWarningBean;

public abstract class LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding extends ViewDataBinding {
  /**
   * A label view that the Impl subclass only locates by id; no binding code writes to it, so its
   * text comes from the layout or from callers.
   */
  @NonNull
  public final AppCompatTextView commodityCodeDesc;

  @NonNull
  public final AppCompatTextView commodityCodeTv;

  /**
   * Located by id only; nothing in these bindings attaches a click listener, so callers must wire
   * it themselves.
   */
  @NonNull
  public final AppCompatButton copyBtn;

  @NonNull
  public final AppCompatImageView goodsImageIv;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final AppCompatTextView quantityDesc;

  @NonNull
  public final AppCompatTextView quantityTv;

  /**
   * The last bean passed to setItem, null until then. The Impl subclass reads it in
   * executeBindings, and a null here leaves the four bound views with null values.
   */
  @Bindable
  protected StoreCloudWarehouseExpirationWarningBean mItem;

  /**
   * Receives the views the subclass pulled from its bindings array. The argument order must match
   * the casts in that call exactly, or views land in the wrong fields.
   */
  protected LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView commodityCodeDesc,
      AppCompatTextView commodityCodeTv, AppCompatButton copyBtn, AppCompatImageView goodsImageIv,
      AppCompatTextView goodsNameTv, AppCompatTextView quantityDesc, AppCompatTextView quantityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityCodeDesc = commodityCodeDesc;
    this.commodityCodeTv = commodityCodeTv;
    this.copyBtn = copyBtn;
    this.goodsImageIv = goodsImageIv;
    this.goodsNameTv = goodsNameTv;
    this.quantityDesc = quantityDesc;
    this.quantityTv = quantityTv;
  }

  /**
   * Implemented by the subclass to store the bean, mark it dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable StoreCloudWarehouseExpirationWarningBean item);

  @Nullable
  public StoreCloudWarehouseExpirationWarningBean getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params for the root view.
   */
  @NonNull
  public static LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the two-argument variant below; component may be
   * null.
   */
  @Deprecated
  @NonNull
  public static LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding>inflateInternal(inflater, R.layout.lsy_main_store_cloud_warehouse_expiration_warning_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding>inflateInternal(inflater, R.layout.lsy_main_store_cloud_warehouse_expiration_warning_item_layout, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout; the base bind checks it against the layout id before
   * the cast.
   */
  public static LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding)bind(component, view, R.layout.lsy_main_store_cloud_warehouse_expiration_warning_item_layout);
  }
}
