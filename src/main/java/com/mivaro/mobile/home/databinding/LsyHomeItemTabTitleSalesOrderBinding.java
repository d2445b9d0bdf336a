package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_item_tab_title_sales_order: the title of one tab.
 */
public abstract class LsyHomeItemTabTitleSalesOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTabText;

  protected LsyHomeItemTabTitleSalesOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabText = tvTabText;
  }

  @NonNull
  public static LsyHomeItemTabTitleSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeItemTabTitleSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeItemTabTitleSalesOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeItemTabTitleSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyHomeItemTabTitleSalesOrderBinding)inflateInternal(inflater, R.layout.lsy_home_item_tab_title_sales_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeItemTabTitleSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyHomeItemTabTitleSalesOrderBinding)inflateInternal(inflater, R.layout.lsy_home_item_tab_title_sales_order, null, false, component);
  }

  @Deprecated
  public static LsyHomeItemTabTitleSalesOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeItemTabTitleSalesOrderBinding)bind(component, view, R.layout.lsy_home_item_tab_title_sales_order);
  }
}
