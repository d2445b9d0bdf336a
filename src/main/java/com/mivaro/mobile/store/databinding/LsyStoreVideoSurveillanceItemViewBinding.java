package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_video_surveillance_item_view: cover, name and status of one device row.
 */
public abstract class LsyStoreVideoSurveillanceItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deviceImageIv;

  @NonNull
  public final AppCompatTextView deviceNameTv;

  @NonNull
  public final AppCompatTextView deviceStatusTv;

  protected LsyStoreVideoSurveillanceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deviceImageIv,
      AppCompatTextView deviceNameTv,
      AppCompatTextView deviceStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImageIv = deviceImageIv;
    this.deviceNameTv = deviceNameTv;
    this.deviceStatusTv = deviceStatusTv;
  }

  @NonNull
  public static LsyStoreVideoSurveillanceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreVideoSurveillanceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreVideoSurveillanceItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreVideoSurveillanceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreVideoSurveillanceItemViewBinding)inflateInternal(inflater, R.layout.lsy_store_video_surveillance_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreVideoSurveillanceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreVideoSurveillanceItemViewBinding)inflateInternal(inflater, R.layout.lsy_store_video_surveillance_item_view, null, false, component);
  }

  @Deprecated
  public static LsyStoreVideoSurveillanceItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreVideoSurveillanceItemViewBinding)bind(component, view, R.layout.lsy_store_video_surveillance_item_view);
  }
}
