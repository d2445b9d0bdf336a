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
 * Binding for layout pos_order_connect_bluetooth_item_view: one Bluetooth device row (icon, name, address, connected mark); no variables.
 */
public abstract class PosOrderConnectBluetoothItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView connectedTv;

  @NonNull
  public final android.widget.ImageView deviceImg;

  @NonNull
  public final android.widget.TextView macTv;

  @NonNull
  public final android.widget.TextView nameTv;

  protected PosOrderConnectBluetoothItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView connectedTv, android.widget.ImageView deviceImg, android.widget.TextView macTv, android.widget.TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectedTv = connectedTv;
    this.deviceImg = deviceImg;
    this.macTv = macTv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static PosOrderConnectBluetoothItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderConnectBluetoothItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderConnectBluetoothItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderConnectBluetoothItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderConnectBluetoothItemViewBinding>inflateInternal(inflater, R.layout.pos_order_connect_bluetooth_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderConnectBluetoothItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderConnectBluetoothItemViewBinding>inflateInternal(inflater, R.layout.pos_order_connect_bluetooth_item_view, null, false, component);
  }

  @Deprecated
  public static PosOrderConnectBluetoothItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderConnectBluetoothItemViewBinding)bind(component, view, R.layout.pos_order_connect_bluetooth_item_view);
  }
}
