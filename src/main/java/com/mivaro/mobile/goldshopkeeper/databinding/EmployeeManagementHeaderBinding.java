package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.employee_management_header.
 */
public abstract class EmployeeManagementHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView employBackBtn;

  @NonNull
  public final ImageView employSearchBtn;

  protected EmployeeManagementHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView employBackBtn,
      ImageView employSearchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employBackBtn = employBackBtn;
    this.employSearchBtn = employSearchBtn;
  }

  @NonNull
  public static EmployeeManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmployeeManagementHeaderBinding>inflateInternal(inflater, R.layout.employee_management_header, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeManagementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmployeeManagementHeaderBinding>inflateInternal(inflater, R.layout.employee_management_header, null, false, component);
  }

  public static EmployeeManagementHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeManagementHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmployeeManagementHeaderBinding)bind(component, view, R.layout.employee_management_header);
  }
}
