package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.item_cms_large_store_subsidy.
 */
public abstract class ItemCmsLargeStoreSubsidyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  protected ItemCmsLargeStoreSubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemCmsLargeStoreSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCmsLargeStoreSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsLargeStoreSubsidyBinding>inflateInternal(inflater, R.layout.item_cms_large_store_subsidy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsLargeStoreSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCmsLargeStoreSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCmsLargeStoreSubsidyBinding>inflateInternal(inflater, R.layout.item_cms_large_store_subsidy, null, false, component);
  }

  public static ItemCmsLargeStoreSubsidyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsLargeStoreSubsidyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmsLargeStoreSubsidyBinding)bind(component, view, R.layout.item_cms_large_store_subsidy);
  }
}
