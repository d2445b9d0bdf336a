package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * Binding for layout pos_order_activity_mstmodification_record: the change-record list in a refresh layout and its empty/error view; no variables.
 */
public abstract class PosOrderActivityMstmodificationRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView loadErrView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  protected PosOrderActivityMstmodificationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView loadErrView, androidx.recyclerview.widget.RecyclerView mRecyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadErrView = loadErrView;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PosOrderActivityMstmodificationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderActivityMstmodificationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderActivityMstmodificationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityMstmodificationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderActivityMstmodificationRecordBinding>inflateInternal(inflater, R.layout.pos_order_activity_mstmodification_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityMstmodificationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderActivityMstmodificationRecordBinding>inflateInternal(inflater, R.layout.pos_order_activity_mstmodification_record, null, false, component);
  }

  @Deprecated
  public static PosOrderActivityMstmodificationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderActivityMstmodificationRecordBinding)bind(component, view, R.layout.pos_order_activity_mstmodification_record);
  }
}
