package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.WorkOrderRecordFragment;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;

/**
 * Typed holder for R.layout.lsy_main_fragment_work_order_list.
 */
public abstract class LsyMainFragmentWorkOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LsyMainBindingLayoutEmptyViewBinding empty;

  @NonNull
  public final PullToRefreshRecyclerView viewList;

  @Bindable
  protected WorkOrderRecordFragment mContext;

  protected LsyMainFragmentWorkOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LsyMainBindingLayoutEmptyViewBinding empty,
      PullToRefreshRecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.viewList = viewList;
  }

  public abstract void setContext(@Nullable WorkOrderRecordFragment context);

  @Nullable
  public WorkOrderRecordFragment getContext() {
    return mContext;
  }

  @NonNull
  public static LsyMainFragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyMainFragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyMainFragmentWorkOrderListBinding>inflateInternal(inflater, R.layout.lsy_main_fragment_work_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static LsyMainFragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyMainFragmentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyMainFragmentWorkOrderListBinding>inflateInternal(inflater, R.layout.lsy_main_fragment_work_order_list, null, false, component);
  }

  public static LsyMainFragmentWorkOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyMainFragmentWorkOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyMainFragmentWorkOrderListBinding)bind(component, view, R.layout.lsy_main_fragment_work_order_list);
  }
}
