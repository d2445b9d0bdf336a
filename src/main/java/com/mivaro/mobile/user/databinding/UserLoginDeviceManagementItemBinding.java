/*
 * Ties the device list item layout to three bound values: a controller, an adapter and a device
 * bean. The static inflate and bind factories all go through ViewDataBinding with the
 * user_login_device_management_item layout, and they cast the result to this type. The abstract
 * setters leave it to a subclass to store a value and schedule a rebind. Each getter returns
 * whatever its setter last stored, which is null before any call.
 */
package com.mivaro.mobile.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.accoutsecurity.adapter.LoginDeviceManagementAdapter;
import com.mivaro.mobile.user.accoutsecurity.bean.LoginDeviceManagementBean;
import com.mivaro.mobile.user.accoutsecurity.controll.LoginDeviceManagementController;

public abstract class UserLoginDeviceManagementItemBinding extends ViewDataBinding {
  /**
   * Delete button; the subclass drives its click listener and its visibility from the controller.
   */
  @NonNull
  public final AppCompatButton userDeviceDeleteBtn;

  /**
   * Shows the bean's binding time through the adapter's onDeviceTime helper.
   */
  @NonNull
  public final AppCompatTextView userDeviceTime;

  /**
   * Shows the bean's device name.
   */
  @NonNull
  public final AppCompatTextView userDeviceTitle;

  @Bindable
  protected LoginDeviceManagementController mController;

  @Bindable
  protected LoginDeviceManagementAdapter mAdapter;

  @Bindable
  protected LoginDeviceManagementBean mManagerBean;

  /**
   * Receives views already located in the inflated layout; each of the three final fields is
   * assigned once here and never reassigned.
   */
  protected UserLoginDeviceManagementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton userDeviceDeleteBtn,
      AppCompatTextView userDeviceTime, AppCompatTextView userDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userDeviceDeleteBtn = userDeviceDeleteBtn;
    this.userDeviceTime = userDeviceTime;
    this.userDeviceTitle = userDeviceTitle;
  }

  public abstract void setController(@Nullable LoginDeviceManagementController controller);

  @Nullable
  public LoginDeviceManagementController getController() {
    return mController;
  }

  public abstract void setAdapter(@Nullable LoginDeviceManagementAdapter adapter);

  @Nullable
  public LoginDeviceManagementAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setManagerBean(@Nullable LoginDeviceManagementBean managerBean);

  @Nullable
  public LoginDeviceManagementBean getManagerBean() {
    return mManagerBean;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated item is added to root,
   * otherwise root only supplies the parent for layout params.
   */
  @NonNull
  public static UserLoginDeviceManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the one-argument variant, both resolving the same
   * layout id.
   */
  @Deprecated
  @NonNull
  public static UserLoginDeviceManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserLoginDeviceManagementItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_login_device_management_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the item is inflated detached.
   */
  @NonNull
  public static UserLoginDeviceManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLoginDeviceManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserLoginDeviceManagementItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_login_device_management_item, null, false, component);
  }

  /**
   * Meant for a view that was inflated from user_login_device_management_item, and it uses the
   * default binding component.
   */
  @NonNull
  public static UserLoginDeviceManagementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLoginDeviceManagementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserLoginDeviceManagementItemBinding) ViewDataBinding.bind(component, view,
        R.layout.user_login_device_management_item);
  }
}
