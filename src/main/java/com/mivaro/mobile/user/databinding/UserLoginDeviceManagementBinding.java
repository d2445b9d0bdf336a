/*
 * Binding type for the user_login_device_management layout, holding a Layer, a RecyclerView, a
 * device icon and a tip text view, plus a bindable LoginDeviceManagementController. Subclasses
 * supply the views through the constructor and implement setController; getController returns
 * whatever was last stored. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, which inflate or bind this
 * layout's id and cast the result.
 */
package com.mivaro.mobile.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.accoutsecurity.controll.LoginDeviceManagementController;

public abstract class UserLoginDeviceManagementBinding extends ViewDataBinding {
  @NonNull
  public final Layer layer;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatImageView userDeviceIcon;

  @NonNull
  public final AppCompatTextView userDeviceTip;

  @Bindable
  protected LoginDeviceManagementController mController;

  /**
   * Protected, so it runs from a subclass that has already found each view; the view fields are
   * assigned once here.
   */
  protected UserLoginDeviceManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Layer layer, RecyclerView mRecyclerView,
      AppCompatImageView userDeviceIcon, AppCompatTextView userDeviceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layer = layer;
    this.mRecyclerView = mRecyclerView;
    this.userDeviceIcon = userDeviceIcon;
    this.userDeviceTip = userDeviceTip;
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static UserLoginDeviceManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserLoginDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete binding decides whether storing a controller also schedules a
   * rebind.
   */
  public abstract void setController(@Nullable LoginDeviceManagementController controller);

  /**
   * Returns null until a controller has been set.
   */
  @Nullable
  public LoginDeviceManagementController getController() {
    return mController;
  }

  @Deprecated
  public static UserLoginDeviceManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from user_login_device_management.
    return (UserLoginDeviceManagementBinding)bind(component, view, R.layout.user_login_device_management);
  }

  @Deprecated
  @NonNull
  public static UserLoginDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserLoginDeviceManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_login_device_management, root, attachToRoot, component);
  }

  @NonNull
  public static UserLoginDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLoginDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return (UserLoginDeviceManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_login_device_management, null, false, component);
  }
}
