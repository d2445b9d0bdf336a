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
 * Binding for layout pos_order_bluetooth_loading_view: the printer-connecting message; no variables.
 */
public abstract class PosOrderBluetoothLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView loadingMessageTv;

  protected PosOrderBluetoothLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView loadingMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingMessageTv = loadingMessageTv;
  }

  @NonNull
  public static PosOrderBluetoothLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderBluetoothLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderBluetoothLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderBluetoothLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderBluetoothLoadingViewBinding>inflateInternal(inflater, R.layout.pos_order_bluetooth_loading_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderBluetoothLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderBluetoothLoadingViewBinding>inflateInternal(inflater, R.layout.pos_order_bluetooth_loading_view, null, false, component);
  }

  @Deprecated
  public static PosOrderBluetoothLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderBluetoothLoadingViewBinding)bind(component, view, R.layout.pos_order_bluetooth_loading_view);
  }
}
