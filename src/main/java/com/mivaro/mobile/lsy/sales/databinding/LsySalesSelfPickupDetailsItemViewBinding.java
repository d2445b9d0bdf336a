package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_self_pickup_details_item_view.
 */
public abstract class LsySalesSelfPickupDetailsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemTitleTv;

  @NonNull
  public final AppCompatTextView numberTv;

  @NonNull
  public final LinearLayoutCompat orderItemList;

  @NonNull
  public final AppCompatTextView statusTv;

  protected LsySalesSelfPickupDetailsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemTitleTv,
      AppCompatTextView numberTv,
      LinearLayoutCompat orderItemList,
      AppCompatTextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleTv = itemTitleTv;
    this.numberTv = numberTv;
    this.orderItemList = orderItemList;
    this.statusTv = statusTv;
  }

  @NonNull
  public static LsySalesSelfPickupDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupDetailsItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_details_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesSelfPickupDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesSelfPickupDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesSelfPickupDetailsItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_self_pickup_details_item_view, null, false, component);
  }

  public static LsySalesSelfPickupDetailsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesSelfPickupDetailsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesSelfPickupDetailsItemViewBinding)bind(component, view, R.layout.lsy_sales_self_pickup_details_item_view);
  }
}
