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
 * Binding of the vertical pull-to-refresh header layout.
 */
public abstract class LsyBaseRefreshHeaderVerticalBinding extends ViewDataBinding {
  protected LsyBaseRefreshHeaderVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LsyBaseRefreshHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyBaseRefreshHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyBaseRefreshHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_refresh_header_vertical, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyBaseRefreshHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_base_refresh_header_vertical, root, attachToRoot, component);
  }

  public static LsyBaseRefreshHeaderVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyBaseRefreshHeaderVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyBaseRefreshHeaderVerticalBinding) ViewDataBinding.bind(component, view, R.layout.lsy_base_refresh_header_vertical);
  }
}
