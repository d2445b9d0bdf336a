package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.search.SearchHistoryBean;

/**
 * Typed holder for R.layout.employee_search_item_view.
 */
public abstract class EmployeeSearchItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchHistoryTv;

  @Bindable
  protected SearchHistoryBean mBean;

  protected EmployeeSearchItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchHistoryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHistoryTv = searchHistoryTv;
  }

  public abstract void setBean(@Nullable SearchHistoryBean bean);

  @Nullable
  public SearchHistoryBean getBean() {
    return mBean;
  }

  @NonNull
  public static EmployeeSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmployeeSearchItemViewBinding>inflateInternal(inflater, R.layout.employee_search_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmployeeSearchItemViewBinding>inflateInternal(inflater, R.layout.employee_search_item_view, null, false, component);
  }

  public static EmployeeSearchItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeSearchItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmployeeSearchItemViewBinding)bind(component, view, R.layout.employee_search_item_view);
  }
}
