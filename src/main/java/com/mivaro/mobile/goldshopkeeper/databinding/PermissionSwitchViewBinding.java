package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.SwitchView;

/**
 * Typed holder for R.layout.permission_switch_view.
 */
public abstract class PermissionSwitchViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionDescTv;

  @NonNull
  public final SwitchView permissionSwitchView;

  @NonNull
  public final TextView permissionTitleTv;

  protected PermissionSwitchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView permissionDescTv,
      SwitchView permissionSwitchView,
      TextView permissionTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionDescTv = permissionDescTv;
    this.permissionSwitchView = permissionSwitchView;
    this.permissionTitleTv = permissionTitleTv;
  }

  @NonNull
  public static PermissionSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionSwitchViewBinding>inflateInternal(inflater, R.layout.permission_switch_view, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionSwitchViewBinding>inflateInternal(inflater, R.layout.permission_switch_view, null, false, component);
  }

  public static PermissionSwitchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionSwitchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionSwitchViewBinding)bind(component, view, R.layout.permission_switch_view);
  }
}
