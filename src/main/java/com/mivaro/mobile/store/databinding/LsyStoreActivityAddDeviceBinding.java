/*
 * Typed view holder for the lsy_store_activity_add_device layout, built on AndroidX data binding's
 * ViewDataBinding. Each public final field points at one view in the layout and is set once, by
 * the protected constructor that a generated implementation calls with the views it found. The
 * bind and inflate overloads without a component argument forward to the deprecated overloads,
 * supplying DataBindingUtil's default component. Those overloads then call the base class's bind
 * or inflateInternal with this layout's resource id and return the result as this type.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addDeviceTv;
  @NonNull
  public final ProgressBar addingCameraLoadingView;
  @NonNull
  public final AppCompatTextView addingCameraTv;
  @NonNull
  public final ProgressBar cameraNetworkLoadingView;
  @NonNull
  public final AppCompatTextView cameraSuccessfulTv;
  @NonNull
  public final AppCompatImageView connectingIv;
  @NonNull
  public final AppCompatTextView passwordPromptBtn;
  @NonNull
  public final AppCompatButton pilotLampTv;
  @NonNull
  public final AppCompatTextView pilotNoLampTv;
  @NonNull
  public final ProgressBar progressBar;
  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once; showLoading below works the same way.
   */
  @NonNull
  public final Group showLampTipView;
  @NonNull
  public final Group showLoading;
  @NonNull
  public final AppCompatTextView tipDeviceLampTv;

  /**
   * Each view argument is stored into the field of the same name, so the caller must pass them in
   * exactly this parameter order; _localFieldCount goes straight to the base class.
   */
  protected LsyStoreActivityAddDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addDeviceTv,
      ProgressBar addingCameraLoadingView, AppCompatTextView addingCameraTv,
      ProgressBar cameraNetworkLoadingView, AppCompatTextView cameraSuccessfulTv,
      AppCompatImageView connectingIv, AppCompatTextView passwordPromptBtn,
      AppCompatButton pilotLampTv, AppCompatTextView pilotNoLampTv, ProgressBar progressBar,
      Group showLampTipView, Group showLoading, AppCompatTextView tipDeviceLampTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceTv = addDeviceTv;
    this.addingCameraLoadingView = addingCameraLoadingView;
    this.addingCameraTv = addingCameraTv;
    this.cameraNetworkLoadingView = cameraNetworkLoadingView;
    this.cameraSuccessfulTv = cameraSuccessfulTv;
    this.connectingIv = connectingIv;
    this.passwordPromptBtn = passwordPromptBtn;
    this.pilotLampTv = pilotLampTv;
    this.pilotNoLampTv = pilotNoLampTv;
    this.progressBar = progressBar;
    this.showLampTipView = showLampTipView;
    this.showLoading = showLoading;
    this.tipDeviceLampTv = tipDeviceLampTv;
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LsyStoreActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyStoreActivityAddDeviceBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
    // The base bind returns a generic binding, and the cast relies on the view having come from
    // this layout.
    return (LsyStoreActivityAddDeviceBinding) bind(component, view, R.layout.lsy_store_activity_add_device);
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
    // Passing root with attachToRoot false lets the parent supply layout params without adding the
    // view to it.
    return inflateInternal(inflater, R.layout.lsy_store_activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static LsyStoreActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflateInternal(inflater, R.layout.lsy_store_activity_add_device,
            null, false, component);
  }
}
