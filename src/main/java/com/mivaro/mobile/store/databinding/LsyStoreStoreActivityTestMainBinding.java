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
 * Binding of lsy_store_store_activity_test_main; the layout holds no views that code reads.
 */
public abstract class LsyStoreStoreActivityTestMainBinding extends ViewDataBinding {
  protected LsyStoreStoreActivityTestMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LsyStoreStoreActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreStoreActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreStoreActivityTestMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreStoreActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreStoreActivityTestMainBinding)inflateInternal(inflater, R.layout.lsy_store_store_activity_test_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreStoreActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreStoreActivityTestMainBinding)inflateInternal(inflater, R.layout.lsy_store_store_activity_test_main, null, false, component);
  }

  @Deprecated
  public static LsyStoreStoreActivityTestMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreStoreActivityTestMainBinding)bind(component, view, R.layout.lsy_store_store_activity_test_main);
  }
}
