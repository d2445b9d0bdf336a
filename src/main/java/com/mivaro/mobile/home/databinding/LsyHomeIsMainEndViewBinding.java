package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_is_main_end_view, the end-of-list footer; no view in it is read.
 */
public abstract class LsyHomeIsMainEndViewBinding extends ViewDataBinding {
  protected LsyHomeIsMainEndViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LsyHomeIsMainEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeIsMainEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeIsMainEndViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeIsMainEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyHomeIsMainEndViewBinding)inflateInternal(inflater, R.layout.lsy_home_is_main_end_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeIsMainEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyHomeIsMainEndViewBinding)inflateInternal(inflater, R.layout.lsy_home_is_main_end_view, null, false, component);
  }

  @Deprecated
  public static LsyHomeIsMainEndViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeIsMainEndViewBinding)bind(component, view, R.layout.lsy_home_is_main_end_view);
  }
}
