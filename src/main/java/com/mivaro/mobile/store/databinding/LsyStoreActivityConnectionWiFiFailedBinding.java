package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_activity_connection_wi_fi_failed: the retry button.
 */
public abstract class LsyStoreActivityConnectionWiFiFailedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton retryTv;

  protected LsyStoreActivityConnectionWiFiFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryTv = retryTv;
  }

  @NonNull
  public static LsyStoreActivityConnectionWiFiFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreActivityConnectionWiFiFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreActivityConnectionWiFiFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityConnectionWiFiFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreActivityConnectionWiFiFailedBinding)inflateInternal(inflater, R.layout.lsy_store_activity_connection_wi_fi_failed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityConnectionWiFiFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreActivityConnectionWiFiFailedBinding)inflateInternal(inflater, R.layout.lsy_store_activity_connection_wi_fi_failed, null, false, component);
  }

  @Deprecated
  public static LsyStoreActivityConnectionWiFiFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreActivityConnectionWiFiFailedBinding)bind(component, view, R.layout.lsy_store_activity_connection_wi_fi_failed);
  }
}
