package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_activity_device_information: the bind-state text and its two buttons.
 */
public abstract class LsyStoreActivityDeviceInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueAddBtn;

  @NonNull
  public final AppCompatButton goDeviceBtn;

  @NonNull
  public final AppCompatTextView haveAddTv;

  protected LsyStoreActivityDeviceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continueAddBtn,
      AppCompatButton goDeviceBtn,
      AppCompatTextView haveAddTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueAddBtn = continueAddBtn;
    this.goDeviceBtn = goDeviceBtn;
    this.haveAddTv = haveAddTv;
  }

  @NonNull
  public static LsyStoreActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreActivityDeviceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreActivityDeviceInformationBinding)inflateInternal(inflater, R.layout.lsy_store_activity_device_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreActivityDeviceInformationBinding)inflateInternal(inflater, R.layout.lsy_store_activity_device_information, null, false, component);
  }

  @Deprecated
  public static LsyStoreActivityDeviceInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreActivityDeviceInformationBinding)bind(component, view, R.layout.lsy_store_activity_device_information);
  }
}
