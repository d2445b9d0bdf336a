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
import com.mivaro.mobile.lsy.sales.achievements.ui.CommissionDetailsActivity;
import com.mivaro.mobile.lsy.sales.achievements.widget.QuarterView;

/**
 * Typed holder for R.layout.lsy_sales_commission_details.
 */
public abstract class LsySalesCommissionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LsySalesHeaderTitleBarBinding headerLayout;

  @NonNull
  public final PullToRefreshRecyclerView mRecyclerView;

  @NonNull
  public final LsySalesEmptyBinding productEmpty;

  @NonNull
  public final LsySalesFaildBinding productErrorView;

  @NonNull
  public final QuarterView quarterSelectView;

  @NonNull
  public final View statusBar;

  @Bindable
  protected CommissionDetailsActivity mActivity;

  protected LsySalesCommissionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LsySalesHeaderTitleBarBinding headerLayout,
      PullToRefreshRecyclerView mRecyclerView,
      LsySalesEmptyBinding productEmpty,
      LsySalesFaildBinding productErrorView,
      QuarterView quarterSelectView,
      View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.mRecyclerView = mRecyclerView;
    this.productEmpty = productEmpty;
    this.productErrorView = productErrorView;
    this.quarterSelectView = quarterSelectView;
    this.statusBar = statusBar;
  }

  public abstract void setActivity(@Nullable CommissionDetailsActivity activity);

  @Nullable
  public CommissionDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LsySalesCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesCommissionDetailsBinding>inflateInternal(inflater, R.layout.lsy_sales_commission_details, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesCommissionDetailsBinding>inflateInternal(inflater, R.layout.lsy_sales_commission_details, null, false, component);
  }

  public static LsySalesCommissionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesCommissionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesCommissionDetailsBinding)bind(component, view, R.layout.lsy_sales_commission_details);
  }
}
