package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_pickup_single_view.
 */
public abstract class LsySalesPickupSingleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView copyTv;

  @NonNull
  public final AppCompatTextView titleTv;

  protected LsySalesPickupSingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentTv,
      AppCompatTextView copyTv,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.copyTv = copyTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LsySalesPickupSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesPickupSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesPickupSingleViewBinding>inflateInternal(inflater, R.layout.lsy_sales_pickup_single_view, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesPickupSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesPickupSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesPickupSingleViewBinding>inflateInternal(inflater, R.layout.lsy_sales_pickup_single_view, null, false, component);
  }

  public static LsySalesPickupSingleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesPickupSingleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesPickupSingleViewBinding)bind(component, view, R.layout.lsy_sales_pickup_single_view);
  }
}
