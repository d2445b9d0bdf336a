package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.recycle_item_quick_access_icon.
 */
public abstract class RecycleItemQuickAccessIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemFeatureName;

  @NonNull
  public final ImageView itemFeaturePhoto;

  protected RecycleItemQuickAccessIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemFeatureName,
      ImageView itemFeaturePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFeatureName = itemFeatureName;
    this.itemFeaturePhoto = itemFeaturePhoto;
  }

  @NonNull
  public static RecycleItemQuickAccessIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleItemQuickAccessIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleItemQuickAccessIconBinding>inflateInternal(inflater, R.layout.recycle_item_quick_access_icon, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleItemQuickAccessIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleItemQuickAccessIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleItemQuickAccessIconBinding>inflateInternal(inflater, R.layout.recycle_item_quick_access_icon, null, false, component);
  }

  public static RecycleItemQuickAccessIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleItemQuickAccessIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecycleItemQuickAccessIconBinding)bind(component, view, R.layout.recycle_item_quick_access_icon);
  }
}
