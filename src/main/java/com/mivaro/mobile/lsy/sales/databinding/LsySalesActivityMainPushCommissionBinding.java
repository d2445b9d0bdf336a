package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.common.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_activity_main_push_commission.
 */
public abstract class LsySalesActivityMainPushCommissionBinding extends ViewDataBinding {
  @NonNull
  public final LsySalesHeaderTitleBarBinding layoutLsampcToolbar;

  @NonNull
  public final PullToRefreshRecyclerView prrLsampcContent;

  protected LsySalesActivityMainPushCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LsySalesHeaderTitleBarBinding layoutLsampcToolbar,
      PullToRefreshRecyclerView prrLsampcContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLsampcToolbar = layoutLsampcToolbar;
    this.prrLsampcContent = prrLsampcContent;
  }

  @NonNull
  public static LsySalesActivityMainPushCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityMainPushCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityMainPushCommissionBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_main_push_commission, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesActivityMainPushCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityMainPushCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityMainPushCommissionBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_main_push_commission, null, false, component);
  }

  public static LsySalesActivityMainPushCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActivityMainPushCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesActivityMainPushCommissionBinding)bind(component, view, R.layout.lsy_sales_activity_main_push_commission);
  }
}
