package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupScreenBean;

/**
 * Typed holder for R.layout.lsy_sales_pickup_screen_item_view.
 */
public abstract class LsySalesPickupScreenItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemTitleTv;

  @Bindable
  protected SelfPickupScreenBean mBean;

  protected LsySalesPickupScreenItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleTv = itemTitleTv;
  }

  public abstract void setBean(@Nullable SelfPickupScreenBean bean);

  @Nullable
  public SelfPickupScreenBean getBean() {
    return mBean;
  }

  @NonNull
  public static LsySalesPickupScreenItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesPickupScreenItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesPickupScreenItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_pickup_screen_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesPickupScreenItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesPickupScreenItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesPickupScreenItemViewBinding>inflateInternal(inflater, R.layout.lsy_sales_pickup_screen_item_view, null, false, component);
  }

  public static LsySalesPickupScreenItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesPickupScreenItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesPickupScreenItemViewBinding)bind(component, view, R.layout.lsy_sales_pickup_screen_item_view);
  }
}
