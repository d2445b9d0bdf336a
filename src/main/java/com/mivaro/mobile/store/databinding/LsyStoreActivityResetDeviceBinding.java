/*
 * Holds typed, final references to the four views of the reset-device layout and creates the
 * binding from that layout. Each public inflate or bind overload supplies DataBindingUtil's
 * default component and delegates to a deprecated overload. That overload passes
 * R.layout.lsy_store_activity_reset_device to ViewDataBinding, which creates the concrete
 * subclass. The subclass fills the protected constructor with the views it found.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivityResetDeviceBinding extends ViewDataBinding {
  /**
   * Held as an AppCompatButton, so callers receive the button type directly.
   */
  @NonNull
  public final AppCompatButton pilotLampTv;

  @NonNull
  public final AppCompatTextView resetDescTv;

  @NonNull
  public final AppCompatImageView resetIv;

  @NonNull
  public final AppCompatTextView resetTv;

  /**
   * View parameters are in alphabetical order of field names, so a subclass must match this order
   * rather than the layout's view order.
   */
  protected LsyStoreActivityResetDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton pilotLampTv, AppCompatTextView resetDescTv,
      AppCompatImageView resetIv, AppCompatTextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pilotLampTv = pilotLampTv;
    this.resetDescTv = resetDescTv;
    this.resetIv = resetIv;
    this.resetTv = resetTv;
  }

  @NonNull
  public static LsyStoreActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, and the root's XML layout
    // parameters are not applied.
    return ViewDataBinding.<LsyStoreActivityResetDeviceBinding>inflateInternal(inflater, R.layout.lsy_store_activity_reset_device, null, false, component);
  }

  @NonNull
  public static LsyStoreActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the tree to that
    // root.
    return ViewDataBinding.<LsyStoreActivityResetDeviceBinding>inflateInternal(inflater, R.layout.lsy_store_activity_reset_device, root, attachToRoot, component);
  }

  @NonNull
  public static LsyStoreActivityResetDeviceBinding bind(@NonNull View view) {
    // Wraps an already inflated reset-device view tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityResetDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper returning this class's subclass for the reset-device layout
    // id.
    return (LsyStoreActivityResetDeviceBinding)bind(component, view, R.layout.lsy_store_activity_reset_device);
  }
}
