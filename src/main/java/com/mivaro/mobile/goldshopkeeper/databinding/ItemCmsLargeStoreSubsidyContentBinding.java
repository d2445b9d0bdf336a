package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.item_cms_large_store_subsidy_content.
 */
public abstract class ItemCmsLargeStoreSubsidyContentBinding extends ViewDataBinding {
  protected ItemCmsLargeStoreSubsidyContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCmsLargeStoreSubsidyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCmsLargeStoreSubsidyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsLargeStoreSubsidyContentBinding>inflateInternal(inflater, R.layout.item_cms_large_store_subsidy_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsLargeStoreSubsidyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCmsLargeStoreSubsidyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCmsLargeStoreSubsidyContentBinding>inflateInternal(inflater, R.layout.item_cms_large_store_subsidy_content, null, false, component);
  }

  public static ItemCmsLargeStoreSubsidyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsLargeStoreSubsidyContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmsLargeStoreSubsidyContentBinding)bind(component, view, R.layout.item_cms_large_store_subsidy_content);
  }
}
