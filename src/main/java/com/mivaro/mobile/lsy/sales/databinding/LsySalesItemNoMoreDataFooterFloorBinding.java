package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_item_no_more_data_footer_floor.
 */
public abstract class LsySalesItemNoMoreDataFooterFloorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView noMoreDataTv;

  protected LsySalesItemNoMoreDataFooterFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView noMoreDataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noMoreDataTv = noMoreDataTv;
  }

  @NonNull
  public static LsySalesItemNoMoreDataFooterFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemNoMoreDataFooterFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemNoMoreDataFooterFloorBinding>inflateInternal(inflater, R.layout.lsy_sales_item_no_more_data_footer_floor, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesItemNoMoreDataFooterFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemNoMoreDataFooterFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemNoMoreDataFooterFloorBinding>inflateInternal(inflater, R.layout.lsy_sales_item_no_more_data_footer_floor, null, false, component);
  }

  public static LsySalesItemNoMoreDataFooterFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemNoMoreDataFooterFloorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesItemNoMoreDataFooterFloorBinding)bind(component, view, R.layout.lsy_sales_item_no_more_data_footer_floor);
  }
}
