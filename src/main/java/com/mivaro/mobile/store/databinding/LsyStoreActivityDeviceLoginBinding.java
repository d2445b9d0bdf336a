package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_activity_device_login; the layout holds no views that code reads.
 */
public abstract class LsyStoreActivityDeviceLoginBinding extends ViewDataBinding {
  protected LsyStoreActivityDeviceLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LsyStoreActivityDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreActivityDeviceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreActivityDeviceLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreActivityDeviceLoginBinding)inflateInternal(inflater, R.layout.lsy_store_activity_device_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreActivityDeviceLoginBinding)inflateInternal(inflater, R.layout.lsy_store_activity_device_login, null, false, component);
  }

  @Deprecated
  public static LsyStoreActivityDeviceLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreActivityDeviceLoginBinding)bind(component, view, R.layout.lsy_store_activity_device_login);
  }
}
