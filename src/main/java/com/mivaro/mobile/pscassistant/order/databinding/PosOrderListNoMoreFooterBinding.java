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
 * Binding for layout pos_order_list_no_more_footer: the fixed "no more data" list footer; no ids, no variables.
 */
public abstract class PosOrderListNoMoreFooterBinding extends ViewDataBinding {
  protected PosOrderListNoMoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PosOrderListNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderListNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderListNoMoreFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderListNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderListNoMoreFooterBinding>inflateInternal(inflater, R.layout.pos_order_list_no_more_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderListNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderListNoMoreFooterBinding>inflateInternal(inflater, R.layout.pos_order_list_no_more_footer, null, false, component);
  }

  @Deprecated
  public static PosOrderListNoMoreFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderListNoMoreFooterBinding)bind(component, view, R.layout.pos_order_list_no_more_footer);
  }
}
