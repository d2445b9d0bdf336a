package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_activity_device_idaddition: the device password input and the confirm button.
 */
public abstract class LsyStoreActivityDeviceIdadditionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText devicePwdEt;

  @NonNull
  public final AppCompatButton sureTv;

  protected LsyStoreActivityDeviceIdadditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText devicePwdEt,
      AppCompatButton sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicePwdEt = devicePwdEt;
    this.sureTv = sureTv;
  }

  @NonNull
  public static LsyStoreActivityDeviceIdadditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreActivityDeviceIdadditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreActivityDeviceIdadditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityDeviceIdadditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreActivityDeviceIdadditionBinding)inflateInternal(inflater, R.layout.lsy_store_activity_device_idaddition, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityDeviceIdadditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreActivityDeviceIdadditionBinding)inflateInternal(inflater, R.layout.lsy_store_activity_device_idaddition, null, false, component);
  }

  @Deprecated
  public static LsyStoreActivityDeviceIdadditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreActivityDeviceIdadditionBinding)bind(component, view, R.layout.lsy_store_activity_device_idaddition);
  }
}
