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
 * Binding of lsy_store_activity_unbound_video_surveillance: the add-device button shown while no device is bound.
 */
public abstract class LsyStoreActivityUnboundVideoSurveillanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addVideoDeviceBtn;

  protected LsyStoreActivityUnboundVideoSurveillanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addVideoDeviceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideoDeviceBtn = addVideoDeviceBtn;
  }

  @NonNull
  public static LsyStoreActivityUnboundVideoSurveillanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreActivityUnboundVideoSurveillanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreActivityUnboundVideoSurveillanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityUnboundVideoSurveillanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreActivityUnboundVideoSurveillanceBinding)inflateInternal(inflater, R.layout.lsy_store_activity_unbound_video_surveillance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityUnboundVideoSurveillanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreActivityUnboundVideoSurveillanceBinding)inflateInternal(inflater, R.layout.lsy_store_activity_unbound_video_surveillance, null, false, component);
  }

  @Deprecated
  public static LsyStoreActivityUnboundVideoSurveillanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreActivityUnboundVideoSurveillanceBinding)bind(component, view, R.layout.lsy_store_activity_unbound_video_surveillance);
  }
}
