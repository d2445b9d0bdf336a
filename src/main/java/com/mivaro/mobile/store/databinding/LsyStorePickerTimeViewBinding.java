package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_picker_time_view; the time picker finds its views by id itself.
 */
public abstract class LsyStorePickerTimeViewBinding extends ViewDataBinding {
  protected LsyStorePickerTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LsyStorePickerTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStorePickerTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStorePickerTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStorePickerTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStorePickerTimeViewBinding)inflateInternal(inflater, R.layout.lsy_store_picker_time_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStorePickerTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStorePickerTimeViewBinding)inflateInternal(inflater, R.layout.lsy_store_picker_time_view, null, false, component);
  }

  @Deprecated
  public static LsyStorePickerTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStorePickerTimeViewBinding)bind(component, view, R.layout.lsy_store_picker_time_view);
  }
}
