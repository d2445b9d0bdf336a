package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;
import com.mivaro.mobile.lsy.sales.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed holder for R.layout.lsy_sales_activity_state_write_off_details.
 */
public abstract class LsySalesActivityStateWriteOffDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LsyLoadingErrorView loadingLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected LsySalesActivityStateWriteOffDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LsyLoadingErrorView loadingLayout,
      RecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LsySalesActivityStateWriteOffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityStateWriteOffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityStateWriteOffDetailsBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_state_write_off_details, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesActivityStateWriteOffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityStateWriteOffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The package's DataBinderMapperImpl does not list this layout, so the binding is made here.
    return new LsySalesActivityStateWriteOffDetailsBindingImpl((androidx.databinding.DataBindingComponent) component,
        inflater.inflate(R.layout.lsy_sales_activity_state_write_off_details, null, false));
  }

  public static LsySalesActivityStateWriteOffDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActivityStateWriteOffDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesActivityStateWriteOffDetailsBinding)bind(component, view, R.layout.lsy_sales_activity_state_write_off_details);
  }
}
