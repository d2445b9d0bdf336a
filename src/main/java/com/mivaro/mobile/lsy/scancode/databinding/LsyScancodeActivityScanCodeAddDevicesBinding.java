/*
 * Gives typed access to the views of the lsy_scancode_activity_scan_code_add_devices layout: a
 * camera SurfaceView, a ViewfinderDeviceView overlay, a back button, a bottom ConstraintLayout and
 * several text views. Every static bind or inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that one layout id, and casts the result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, so the component is chosen in one place.
 */
package com.mivaro.mobile.lsy.scancode.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.scancode.R;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderDeviceView;

public abstract class LsyScancodeActivityScanCodeAddDevicesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addCodeDeviceTv;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatTextView codeTipTv;

  @NonNull
  public final AppCompatTextView deviceIdAddTv;

  @NonNull
  public final AppCompatTextView flashlightTv;

  @NonNull
  public final AppCompatTextView pictureTv;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderDeviceView viewfinderView;

  /**
   * Receives each view after the subclass has located it and stores it in a final field.
   * _localFieldCount tells ViewDataBinding how many observable fields to watch, and the subclass
   * passes 0.
   */
  protected LsyScancodeActivityScanCodeAddDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addCodeDeviceTv, AppCompatImageView backBtn,
      ConstraintLayout bottomView, AppCompatTextView codeTipTv, AppCompatTextView deviceIdAddTv,
      AppCompatTextView flashlightTv, AppCompatTextView pictureTv, SurfaceView previewView,
      ViewfinderDeviceView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCodeDeviceTv = addCodeDeviceTv;
    this.backBtn = backBtn;
    this.bottomView = bottomView;
    this.codeTipTv = codeTipTv;
    this.deviceIdAddTv = deviceIdAddTv;
    this.flashlightTv = flashlightTv;
    this.pictureTv = pictureTv;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static LsyScancodeActivityScanCodeAddDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static LsyScancodeActivityScanCodeAddDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyScancodeActivityScanCodeAddDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the layout id
    // decides which binding class comes back.
    return (LsyScancodeActivityScanCodeAddDevicesBinding)bind(component, view, R.layout.lsy_scancode_activity_scan_code_add_devices);
  }

  @Deprecated
  @NonNull
  public static LsyScancodeActivityScanCodeAddDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LsyScancodeActivityScanCodeAddDevicesBinding)inflateInternal(inflater, R.layout.lsy_scancode_activity_scan_code_add_devices, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static LsyScancodeActivityScanCodeAddDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyScancodeActivityScanCodeAddDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LsyScancodeActivityScanCodeAddDevicesBinding)inflateInternal(inflater, R.layout.lsy_scancode_activity_scan_code_add_devices, null, false, component);
  }
}
