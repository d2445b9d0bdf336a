/*
 * Declares view references and one bindable InvoiceDetailBean for the new open-invoice detail
 * layout, plus static factories for it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.lsy_sales_activity_open_invoice_new_detail. The
 * bind overloads pass an existing view to ViewDataBinding.bind with that id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass supplies the views
 * through the protected constructor and implements setBean, which stores the bean and schedules a
 * rebind. getBean only reads back the stored field.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.InvoiceDetailBean;

public abstract class LsySalesActivityOpenInvoiceNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final PSCCart1ErrorView errorInvoiceResultView;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llGetdataSuccess;

  @NonNull
  public final RelativeLayout rlMerge;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMergeInvoiceSum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpenInvoiceNum;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBgGoods;

  /**
   * Bound variable that the subclass reads when it fills the text views. It is written only
   * through setBean and stays null until a bean is set.
   */
  @Bindable
  protected InvoiceDetailBean mBean;

  /**
   * Parameters arrive in alphabetical field order, and the subclass must pass its resolved views
   * in exactly this order. Several share a type (View, TextView, RecyclerView), so a swap among
   * them would not fail a cast.
   */
  protected LsySalesActivityOpenInvoiceNewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, PSCCart1ErrorView errorInvoiceResultView,
      Group group, AppCompatImageView ivBack, ImageView ivGoods, View line1, View line2,
      LinearLayout llGetdataSuccess, RelativeLayout rlMerge, RecyclerView rv,
      RecyclerView rvInvoice, TextView tvAmount, TextView tvEnd, TextView tvMergeInvoiceSum,
      TextView tvNum, TextView tvOpenInvoiceNum, TextView tvOrderCode, TextView tvStart,
      TextView tvTime, TextView tvTitle, View viewBgGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.errorInvoiceResultView = errorInvoiceResultView;
    this.group = group;
    this.ivBack = ivBack;
    this.ivGoods = ivGoods;
    this.line1 = line1;
    this.line2 = line2;
    this.llGetdataSuccess = llGetdataSuccess;
    this.rlMerge = rlMerge;
    this.rv = rv;
    this.rvInvoice = rvInvoice;
    this.tvAmount = tvAmount;
    this.tvEnd = tvEnd;
    this.tvMergeInvoiceSum = tvMergeInvoiceSum;
    this.tvNum = tvNum;
    this.tvOpenInvoiceNum = tvOpenInvoiceNum;
    this.tvOrderCode = tvOrderCode;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBgGoods = viewBgGoods;
  }

  /**
   * Implementations store the bean and request a rebind; the texts change on the next binding
   * pass, not during this call.
   */
  public abstract void setBean(@Nullable InvoiceDetailBean bean);

  @Nullable
  public InvoiceDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static LsySalesActivityOpenInvoiceNewDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and not attached, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityOpenInvoiceNewDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LsySalesActivityOpenInvoiceNewDetailBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_open_invoice_new_detail, null, false, bindingComponent);
  }

  @NonNull
  public static LsySalesActivityOpenInvoiceNewDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityOpenInvoiceNewDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LsySalesActivityOpenInvoiceNewDetailBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_open_invoice_new_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * view must be the root of a tree inflated from this layout for the cast to this binding type to
   * hold.
   */
  public static LsySalesActivityOpenInvoiceNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActivityOpenInvoiceNewDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LsySalesActivityOpenInvoiceNewDetailBinding)bind(bindingComponent, view, R.layout.lsy_sales_activity_open_invoice_new_detail);
  }
}
