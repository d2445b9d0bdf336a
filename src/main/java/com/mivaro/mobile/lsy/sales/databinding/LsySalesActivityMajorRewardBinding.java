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
import com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity;
import com.mivaro.mobile.lsy.sales.achievements.widget.QuarterView;

/**
 * Typed holder for R.layout.lsy_sales_activity_major_reward.
 */
public abstract class LsySalesActivityMajorRewardBinding extends ViewDataBinding {
  @NonNull
  public final LsySalesCommonHeaderTitleBarBinding header;

  @NonNull
  public final LsySalesEmptyBinding productEmpty;

  @NonNull
  public final QuarterView quarterSelectView;

  @NonNull
  public final PullToRefreshRecyclerView viewList;

  @Bindable
  protected MajorRewardActivity mContext;

  protected LsySalesActivityMajorRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LsySalesCommonHeaderTitleBarBinding header,
      LsySalesEmptyBinding productEmpty,
      QuarterView quarterSelectView,
      PullToRefreshRecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.productEmpty = productEmpty;
    this.quarterSelectView = quarterSelectView;
    this.viewList = viewList;
  }

  public abstract void setContext(@Nullable MajorRewardActivity context);

  @Nullable
  public MajorRewardActivity getContext() {
    return mContext;
  }

  @NonNull
  public static LsySalesActivityMajorRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityMajorRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityMajorRewardBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_major_reward, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesActivityMajorRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityMajorRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityMajorRewardBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_major_reward, null, false, component);
  }

  public static LsySalesActivityMajorRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActivityMajorRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesActivityMajorRewardBinding)bind(component, view, R.layout.lsy_sales_activity_major_reward);
  }
}
