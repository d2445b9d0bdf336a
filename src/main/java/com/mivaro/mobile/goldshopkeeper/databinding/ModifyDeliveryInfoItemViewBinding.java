package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.modify_delivery_info_item_view.
 */
public abstract class ModifyDeliveryInfoItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final TextView goodsStatusTv;

  protected ModifyDeliveryInfoItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsNameTv,
      TextView goodsNumTv,
      TextView goodsStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNameTv = goodsNameTv;
    this.goodsNumTv = goodsNumTv;
    this.goodsStatusTv = goodsStatusTv;
  }

  @NonNull
  public static ModifyDeliveryInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyDeliveryInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModifyDeliveryInfoItemViewBinding>inflateInternal(inflater, R.layout.modify_delivery_info_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModifyDeliveryInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyDeliveryInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModifyDeliveryInfoItemViewBinding>inflateInternal(inflater, R.layout.modify_delivery_info_item_view, null, false, component);
  }

  public static ModifyDeliveryInfoItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyDeliveryInfoItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModifyDeliveryInfoItemViewBinding)bind(component, view, R.layout.modify_delivery_info_item_view);
  }
}
