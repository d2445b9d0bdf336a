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

/**
 * Typed holder for R.layout.permission_switch_header_item_view.
 */
public abstract class PermissionSwitchHeaderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionHeaderTitleTv;

  protected PermissionSwitchHeaderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView permissionHeaderTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionHeaderTitleTv = permissionHeaderTitleTv;
  }

  @NonNull
  public static PermissionSwitchHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionSwitchHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionSwitchHeaderItemViewBinding>inflateInternal(inflater, R.layout.permission_switch_header_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionSwitchHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionSwitchHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionSwitchHeaderItemViewBinding>inflateInternal(inflater, R.layout.permission_switch_header_item_view, null, false, component);
  }

  public static PermissionSwitchHeaderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionSwitchHeaderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionSwitchHeaderItemViewBinding)bind(component, view, R.layout.permission_switch_header_item_view);
  }
}
