package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_item_show_invoice.
 */
public abstract class LsySalesItemShowInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final WebView invoice;

  @Bindable
  protected com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<java.lang.String> mClick;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected String mPdfUrl;

  protected LsySalesItemShowInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView invoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoice = invoice;
  }

  public abstract void setClick(@Nullable com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<java.lang.String> click);

  @Nullable
  public com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<java.lang.String> getClick() {
    return mClick;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setPdfUrl(@Nullable String pdfUrl);

  @Nullable
  public String getPdfUrl() {
    return mPdfUrl;
  }

  @NonNull
  public static LsySalesItemShowInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemShowInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemShowInvoiceBinding>inflateInternal(inflater, R.layout.lsy_sales_item_show_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesItemShowInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemShowInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemShowInvoiceBinding>inflateInternal(inflater, R.layout.lsy_sales_item_show_invoice, null, false, component);
  }

  public static LsySalesItemShowInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemShowInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesItemShowInvoiceBinding)bind(component, view, R.layout.lsy_sales_item_show_invoice);
  }
}
