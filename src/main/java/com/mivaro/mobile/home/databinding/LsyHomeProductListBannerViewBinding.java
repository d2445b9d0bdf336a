package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_product_list_banner_view: the picture of one banner page.
 */
public abstract class LsyHomeProductListBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageBannerView;

  protected LsyHomeProductListBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBannerView = imageBannerView;
  }

  @NonNull
  public static LsyHomeProductListBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeProductListBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeProductListBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeProductListBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyHomeProductListBannerViewBinding)inflateInternal(inflater, R.layout.lsy_home_product_list_banner_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeProductListBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyHomeProductListBannerViewBinding)inflateInternal(inflater, R.layout.lsy_home_product_list_banner_view, null, false, component);
  }

  @Deprecated
  public static LsyHomeProductListBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeProductListBannerViewBinding)bind(component, view, R.layout.lsy_home_product_list_banner_view);
  }
}
