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
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.widget.pdf.PDFView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCLookUpElectronicActivity;

/**
 * Typed holder for R.layout.lsy_sales_activity_look_up_invoice.
 */
public abstract class LsySalesActivityLookUpInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView downloadInvoiceV;

  @NonNull
  public final LsySalesCommonHeaderTitleBarBinding header;

  @NonNull
  public final RecyclerView invoiceList;

  @NonNull
  public final PDFView invoicePdfV;

  @Bindable
  protected PSCLookUpElectronicActivity mClick;

  protected LsySalesActivityLookUpInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView downloadInvoiceV,
      LsySalesCommonHeaderTitleBarBinding header,
      RecyclerView invoiceList,
      PDFView invoicePdfV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadInvoiceV = downloadInvoiceV;
    this.header = header;
    this.invoiceList = invoiceList;
    this.invoicePdfV = invoicePdfV;
  }

  public abstract void setClick(@Nullable PSCLookUpElectronicActivity click);

  @Nullable
  public PSCLookUpElectronicActivity getClick() {
    return mClick;
  }

  @NonNull
  public static LsySalesActivityLookUpInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityLookUpInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityLookUpInvoiceBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_look_up_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesActivityLookUpInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityLookUpInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityLookUpInvoiceBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_look_up_invoice, null, false, component);
  }

  public static LsySalesActivityLookUpInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActivityLookUpInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesActivityLookUpInvoiceBinding)bind(component, view, R.layout.lsy_sales_activity_look_up_invoice);
  }
}
