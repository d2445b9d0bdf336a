/*
 * Exposes the two views of the after-sales service list screen, a loading-and-error view and a
 * RecyclerView, to the code that inflates that layout. The static inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or bind, using the layout
 * R.layout.lsy_order_activity_after_sales_service_list. The overloads without a component fill it
 * in from DataBindingUtil.getDefaultComponent. The object returned is the concrete binding for
 * that layout, whose constructor fills these fields.
 */
package com.mivaro.mobile.lsy.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;
import com.mivaro.mobile.lsy.order.R;

public abstract class LsyOrderActivityAfterSalesServiceListBinding extends ViewDataBinding {
  @NonNull
  public final LsyLoadingErrorView loadingLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Takes the views already found by the concrete binding and stores them in final fields, so
   * callers reach them directly without calling findViewById.
   */
  protected LsyOrderActivityAfterSalesServiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LsyLoadingErrorView loadingLayout, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Inflates into the given parent. attachToRoot decides whether the new view is added to it or
   * only uses its layout parameters.
   */
  @NonNull
  public static LsyOrderActivityAfterSalesServiceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the inflate overloads. The component is passed through as given, and may be
   * null.
   */
  @Deprecated
  @NonNull
  public static LsyOrderActivityAfterSalesServiceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_order_activity_after_sales_service_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned unattached and without parent layout
   * parameters.
   */
  @NonNull
  public static LsyOrderActivityAfterSalesServiceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyOrderActivityAfterSalesServiceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, which is why this overload cannot attach the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_order_activity_after_sales_service_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static LsyOrderActivityAfterSalesServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyOrderActivityAfterSalesServiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from
    // lsy_order_activity_after_sales_service_list.
    return (LsyOrderActivityAfterSalesServiceListBinding)bind(component, view, R.layout.lsy_order_activity_after_sales_service_list);
  }
}
