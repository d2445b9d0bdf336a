package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

/**
 * Typed holder for R.layout.employ_select_store_item_view.
 */
public abstract class EmploySelectStoreItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView employStoreNameTv;

  @Bindable
  protected StoreInfo mBean;

  protected EmploySelectStoreItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView employStoreNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employStoreNameTv = employStoreNameTv;
  }

  public abstract void setBean(@Nullable StoreInfo bean);

  @Nullable
  public StoreInfo getBean() {
    return mBean;
  }

  @NonNull
  public static EmploySelectStoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmploySelectStoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmploySelectStoreItemViewBinding>inflateInternal(inflater, R.layout.employ_select_store_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmploySelectStoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmploySelectStoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmploySelectStoreItemViewBinding>inflateInternal(inflater, R.layout.employ_select_store_item_view, null, false, component);
  }

  public static EmploySelectStoreItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmploySelectStoreItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmploySelectStoreItemViewBinding)bind(component, view, R.layout.employ_select_store_item_view);
  }
}
