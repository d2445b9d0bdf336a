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
 * Binding for layout pos_order_connect_bluetooth_dialog: the device list, the refresh text and the close icon; no variables.
 */
public abstract class PosOrderConnectBluetoothDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dialogClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView refreshTv;

  protected PosOrderConnectBluetoothDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView dialogClose, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView refreshTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.recyclerView = recyclerView;
    this.refreshTv = refreshTv;
  }

  @NonNull
  public static PosOrderConnectBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderConnectBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderConnectBluetoothDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderConnectBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderConnectBluetoothDialogBinding>inflateInternal(inflater, R.layout.pos_order_connect_bluetooth_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderConnectBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderConnectBluetoothDialogBinding>inflateInternal(inflater, R.layout.pos_order_connect_bluetooth_dialog, null, false, component);
  }

  @Deprecated
  public static PosOrderConnectBluetoothDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderConnectBluetoothDialogBinding)bind(component, view, R.layout.pos_order_connect_bluetooth_dialog);
  }
}
