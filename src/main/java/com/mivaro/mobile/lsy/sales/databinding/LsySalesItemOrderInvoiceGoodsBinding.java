package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_item_order_invoice_goods.
 */
public abstract class LsySalesItemOrderInvoiceGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  protected LsySalesItemOrderInvoiceGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static LsySalesItemOrderInvoiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemOrderInvoiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemOrderInvoiceGoodsBinding>inflateInternal(inflater, R.layout.lsy_sales_item_order_invoice_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesItemOrderInvoiceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemOrderInvoiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemOrderInvoiceGoodsBinding>inflateInternal(inflater, R.layout.lsy_sales_item_order_invoice_goods, null, false, component);
  }

  public static LsySalesItemOrderInvoiceGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemOrderInvoiceGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesItemOrderInvoiceGoodsBinding)bind(component, view, R.layout.lsy_sales_item_order_invoice_goods);
  }
}
