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
 * Binding of lsy_home_image_item_banner_view: one picture page of an image banner.
 */
public abstract class LsyHomeImageItemBannerViewBinding extends ViewDataBinding {
  protected LsyHomeImageItemBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LsyHomeImageItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeImageItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeImageItemBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeImageItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomeImageItemBannerViewBinding>inflateInternal(inflater, R.layout.lsy_home_image_item_banner_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeImageItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomeImageItemBannerViewBinding>inflateInternal(inflater, R.layout.lsy_home_image_item_banner_view, null, false, component);
  }

  @Deprecated
  public static LsyHomeImageItemBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeImageItemBannerViewBinding)bind(component, view, R.layout.lsy_home_image_item_banner_view);
  }
}
