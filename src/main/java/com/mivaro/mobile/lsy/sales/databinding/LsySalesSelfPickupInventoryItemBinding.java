package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_self_pickup_inventory_item.
 */
public abstract class LsySalesSelfPickupInventoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDeleteItem;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final RelativeLayout rlDeleteItem;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected LsySalesSelfPickupInventoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDeleteItem,
      AppCompatImageView ivSelect,
      RelativeLayout rlDeleteItem,
      RelativeLayout rlRoot,
      AppCompatTextView tvNo,
      AppCompatTextView tvNum,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteItem = btnDeleteItem;
    this.ivSelect = ivSelect;
    this.rlDeleteItem = rlDeleteItem;
    this.rlRoot = rlRoot;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LsySalesSelfPickupInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupInventoryItemBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_inventory_item, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesSelfPickupInventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupInventoryItemBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_inventory_item, null, false, component);
  }

  public static LsySalesSelfPickupInventoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesSelfPickupInventoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesSelfPickupInventoryItemBinding)bind(component, view, R.layout.lsy_sales_self_pickup_inventory_item);
  }
}
