/*
 * Binding type for the user_bound_devices_dialog layout, holding three AppCompatTextView fields, a
 * divider view and a RecyclerView. A subclass constructor sets each of these final fields. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads call ViewDataBinding with this layout's id and cast the result to
 * this type.
 */
package com.mivaro.mobile.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;

public abstract class UserBoundDevicesDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceDescTv;

  @NonNull
  public final AppCompatTextView deviceKnowBtn;

  @NonNull
  public final AppCompatTextView deviceTitleTv;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Protected, so it runs from a subclass that has already found each view in the inflated tree;
   * the fields are assigned once.
   */
  protected UserBoundDevicesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deviceDescTv, AppCompatTextView deviceKnowBtn,
      AppCompatTextView deviceTitleTv, View line, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDescTv = deviceDescTv;
    this.deviceKnowBtn = deviceKnowBtn;
    this.deviceTitleTv = deviceTitleTv;
    this.line = line;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static UserBoundDevicesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBoundDevicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBoundDevicesDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from user_bound_devices_dialog.
    return (UserBoundDevicesDialogBinding)bind(component, view, R.layout.user_bound_devices_dialog);
  }

  @Deprecated
  @NonNull
  public static UserBoundDevicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return (UserBoundDevicesDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_bound_devices_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserBoundDevicesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBoundDevicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return (UserBoundDevicesDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_bound_devices_dialog, null, false, component);
  }
}
