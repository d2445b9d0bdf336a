package com.mivaro.mobile.lsy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mivaro.mobile.lsy.base.R;

/**
 * Binding of the environment selection dialog layout.
 */
public abstract class LsyBaseSelectEnvironmentDialogBinding extends ViewDataBinding {
  protected LsyBaseSelectEnvironmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LsyBaseSelectEnvironmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBaseSelectEnvironmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseSelectEnvironmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_select_environment_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBaseSelectEnvironmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_select_environment_dialog, root, attachToRoot, component);
  }

  public static LsyBaseSelectEnvironmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseSelectEnvironmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyBaseSelectEnvironmentDialogBinding) ViewDataBinding.bind(component, view, R.layout.lsy_base_select_environment_dialog);
  }
}
