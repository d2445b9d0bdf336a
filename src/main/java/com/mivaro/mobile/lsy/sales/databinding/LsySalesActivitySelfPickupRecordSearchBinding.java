package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_activity_self_pickup_record_search.
 */
public abstract class LsySalesActivitySelfPickupRecordSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatImageView searchBackBtn;

  @NonNull
  public final AppCompatTextView searchBtn;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final LsySalesSelfPickupRecordSearchHistoryViewBinding searchHistoryView;

  protected LsySalesActivitySelfPickupRecordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView,
      AppCompatImageView searchBackBtn,
      AppCompatTextView searchBtn,
      AppCompatEditText searchEt,
      LsySalesSelfPickupRecordSearchHistoryViewBinding searchHistoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.searchBackBtn = searchBackBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchHistoryView = searchHistoryView;
  }

  @NonNull
  public static LsySalesActivitySelfPickupRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivitySelfPickupRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivitySelfPickupRecordSearchBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_self_pickup_record_search, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesActivitySelfPickupRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivitySelfPickupRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivitySelfPickupRecordSearchBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_self_pickup_record_search, null, false, component);
  }

  public static LsySalesActivitySelfPickupRecordSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActivitySelfPickupRecordSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesActivitySelfPickupRecordSearchBinding)bind(component, view, R.layout.lsy_sales_activity_self_pickup_record_search);
  }
}
