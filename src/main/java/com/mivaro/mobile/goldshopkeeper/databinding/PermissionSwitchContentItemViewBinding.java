package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.widget.PermissionSwitchView;

/**
 * Typed holder for R.layout.permission_switch_content_item_view.
 */
public abstract class PermissionSwitchContentItemViewBinding extends ViewDataBinding {
  @NonNull
  public final PermissionSwitchView permissionSwitchContainerView;

  protected PermissionSwitchContentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PermissionSwitchView permissionSwitchContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionSwitchContainerView = permissionSwitchContainerView;
  }

  @NonNull
  public static PermissionSwitchContentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionSwitchContentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionSwitchContentItemViewBinding>inflateInternal(inflater, R.layout.permission_switch_content_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionSwitchContentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionSwitchContentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionSwitchContentItemViewBinding>inflateInternal(inflater, R.layout.permission_switch_content_item_view, null, false, component);
  }

  public static PermissionSwitchContentItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionSwitchContentItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionSwitchContentItemViewBinding)bind(component, view, R.layout.permission_switch_content_item_view);
  }
}
