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
import com.mivaro.mobile.lsy.sales.achievements.bean.OrderDescriptionParams;

/**
 * Typed holder for R.layout.lsy_sales_order_description_view.
 */
public abstract class LsySalesOrderDescriptionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView copyTv;

  @NonNull
  public final AppCompatTextView orderNameTv;

  @NonNull
  public final AppCompatTextView orderNumTv;

  @Bindable
  protected OrderDescriptionParams mOrderBean;

  protected LsySalesOrderDescriptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView copyTv,
      AppCompatTextView orderNameTv,
      AppCompatTextView orderNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTv = copyTv;
    this.orderNameTv = orderNameTv;
    this.orderNumTv = orderNumTv;
  }

  public abstract void setOrderBean(@Nullable OrderDescriptionParams orderBean);

  @Nullable
  public OrderDescriptionParams getOrderBean() {
    return mOrderBean;
  }

  @NonNull
  public static LsySalesOrderDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesOrderDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesOrderDescriptionViewBinding>inflateInternal(inflater, R.layout.lsy_sales_order_description_view, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesOrderDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesOrderDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesOrderDescriptionViewBinding>inflateInternal(inflater, R.layout.lsy_sales_order_description_view, null, false, component);
  }

  public static LsySalesOrderDescriptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesOrderDescriptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesOrderDescriptionViewBinding)bind(component, view, R.layout.lsy_sales_order_description_view);
  }
}
