/*
 * Holds typed references to the views of the monthly open-invoice detail layout and offers static
 * ways to create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.lsy_sales_activity_open_invoice_monthly_detail. Each bind overload hands an existing
 * view to ViewDataBinding.bind with the same layout id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view instances
 * to the protected constructor, so the final fields are set once and never change. No variables
 * are declared, so the class only exposes views for callers to set up in code.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

public abstract class LsySalesActivityOpenInvoiceMonthlyDetailBinding extends ViewDataBinding {
  @NonNull
  public final PSCCart1ErrorView errorInvoiceResultView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llGetdataSuccess;

  @NonNull
  public final RelativeLayout rlMerge;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMergeInvoiceSum;

  @NonNull
  public final TextView tvOpenInvoiceNum;

  @NonNull
  public final TextView tvStart;

  /**
   * Receives the views in the order the subclass resolved them, and _localFieldCount goes straight
   * to ViewDataBinding. The subclass call must match this parameter order exactly: tvEnd,
   * tvMergeInvoiceSum, tvOpenInvoiceNum and tvStart share a type, so a swap there would not fail a
   * cast.
   */
  protected LsySalesActivityOpenInvoiceMonthlyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PSCCart1ErrorView errorInvoiceResultView,
      AppCompatImageView ivBack, LinearLayout llGetdataSuccess, RelativeLayout rlMerge,
      RecyclerView rvDetail, RecyclerView rvInvoice, TextView tvEnd, TextView tvMergeInvoiceSum,
      TextView tvOpenInvoiceNum, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorInvoiceResultView = errorInvoiceResultView;
    this.ivBack = ivBack;
    this.llGetdataSuccess = llGetdataSuccess;
    this.rlMerge = rlMerge;
    this.rvDetail = rvDetail;
    this.rvInvoice = rvInvoice;
    this.tvEnd = tvEnd;
    this.tvMergeInvoiceSum = tvMergeInvoiceSum;
    this.tvOpenInvoiceNum = tvOpenInvoiceNum;
    this.tvStart = tvStart;
  }

  @NonNull
  public static LsySalesActivityOpenInvoiceMonthlyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // must add it to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityOpenInvoiceMonthlyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LsySalesActivityOpenInvoiceMonthlyDetailBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_open_invoice_monthly_detail, null, false, bindingComponent);
  }

  @NonNull
  public static LsySalesActivityOpenInvoiceMonthlyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityOpenInvoiceMonthlyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LsySalesActivityOpenInvoiceMonthlyDetailBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_open_invoice_monthly_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects view to be the root of a view tree inflated from this same layout.
   */
  public static LsySalesActivityOpenInvoiceMonthlyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActivityOpenInvoiceMonthlyDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LsySalesActivityOpenInvoiceMonthlyDetailBinding)bind(bindingComponent, view, R.layout.lsy_sales_activity_open_invoice_monthly_detail);
  }
}
