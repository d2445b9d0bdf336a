package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

/**
 * Binding of lsy_store_setting_item_view: name, value and arrow of one settings row.
 */
public abstract class LsyStoreSettingItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowRightBtn;

  @NonNull
  public final AppCompatTextView itemContentTv;

  @NonNull
  public final AppCompatTextView itemNameTv;

  protected LsyStoreSettingItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowRightBtn,
      AppCompatTextView itemContentTv,
      AppCompatTextView itemNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightBtn = arrowRightBtn;
    this.itemContentTv = itemContentTv;
    this.itemNameTv = itemNameTv;
  }

  @NonNull
  public static LsyStoreSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyStoreSettingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyStoreSettingItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreSettingItemViewBinding)inflateInternal(inflater, R.layout.lsy_store_setting_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyStoreSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreSettingItemViewBinding)inflateInternal(inflater, R.layout.lsy_store_setting_item_view, null, false, component);
  }

  @Deprecated
  public static LsyStoreSettingItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyStoreSettingItemViewBinding)bind(component, view, R.layout.lsy_store_setting_item_view);
  }
}
