package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_item_major_reward_placeholder.
 */
public abstract class LsySalesItemMajorRewardPlaceholderBinding extends ViewDataBinding {
  protected LsySalesItemMajorRewardPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LsySalesItemMajorRewardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemMajorRewardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemMajorRewardPlaceholderBinding>inflateInternal(inflater, R.layout.lsy_sales_item_major_reward_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesItemMajorRewardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesItemMajorRewardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesItemMajorRewardPlaceholderBinding>inflateInternal(inflater, R.layout.lsy_sales_item_major_reward_placeholder, null, false, component);
  }

  public static LsySalesItemMajorRewardPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesItemMajorRewardPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesItemMajorRewardPlaceholderBinding)bind(component, view, R.layout.lsy_sales_item_major_reward_placeholder);
  }
}
