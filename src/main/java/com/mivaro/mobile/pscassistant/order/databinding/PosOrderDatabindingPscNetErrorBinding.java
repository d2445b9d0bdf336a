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
 * Binding for layout pos_order_databinding_psc_net_error: the network error block with its retry text; no variables.
 */
public abstract class PosOrderDatabindingPscNetErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout mainErrorLl;

  @NonNull
  public final android.widget.TextView tvRefresh;

  protected PosOrderDatabindingPscNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout mainErrorLl, android.widget.TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainErrorLl = mainErrorLl;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static PosOrderDatabindingPscNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderDatabindingPscNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderDatabindingPscNetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderDatabindingPscNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderDatabindingPscNetErrorBinding>inflateInternal(inflater, R.layout.pos_order_databinding_psc_net_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderDatabindingPscNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderDatabindingPscNetErrorBinding>inflateInternal(inflater, R.layout.pos_order_databinding_psc_net_error, null, false, component);
  }

  @Deprecated
  public static PosOrderDatabindingPscNetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderDatabindingPscNetErrorBinding)bind(component, view, R.layout.pos_order_databinding_psc_net_error);
  }
}
