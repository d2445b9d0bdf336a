package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.TicketDiscountListActivity;

/**
 * Typed holder for R.layout.activity_lsy_sales_ticket_discount_list.
 */
public abstract class ActivityLsySalesTicketDiscountListBinding extends ViewDataBinding {
  @NonNull
  public final CustomsEmptyView error;

  @NonNull
  public final LsySalesCommonHeaderTitleBarBinding header;

  @NonNull
  public final PullToRefreshRecyclerView rvList;

  @Bindable
  protected TicketDiscountListActivity mClick;

  protected ActivityLsySalesTicketDiscountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomsEmptyView error,
      LsySalesCommonHeaderTitleBarBinding header,
      PullToRefreshRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.header = header;
    this.rvList = rvList;
  }

  public abstract void setClick(@Nullable TicketDiscountListActivity click);

  @Nullable
  public TicketDiscountListActivity getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLsySalesTicketDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLsySalesTicketDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLsySalesTicketDiscountListBinding>inflateInternal(inflater, R.layout.activity_lsy_sales_ticket_discount_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLsySalesTicketDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLsySalesTicketDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLsySalesTicketDiscountListBinding>inflateInternal(inflater, R.layout.activity_lsy_sales_ticket_discount_list, null, false, component);
  }

  public static ActivityLsySalesTicketDiscountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLsySalesTicketDiscountListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLsySalesTicketDiscountListBinding)bind(component, view, R.layout.activity_lsy_sales_ticket_discount_list);
  }
}
