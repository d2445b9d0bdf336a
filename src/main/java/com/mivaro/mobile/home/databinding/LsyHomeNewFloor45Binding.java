package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.ui.widget.ProductListView;
import com.mivaro.mobile.study.live.customview.banner.Banner;

/**
 * Binding of lsy_home_new_floor45: the banner and the two goods/store lists of floor 45.
 */
public abstract class LsyHomeNewFloor45Binding extends ViewDataBinding {
  @NonNull
  public final ProductListView goodsList01View;

  @NonNull
  public final ProductListView goodsList02View;

  @NonNull
  public final Banner mBannerView;

  protected LsyHomeNewFloor45Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductListView goodsList01View,
      ProductListView goodsList02View,
      Banner mBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList01View = goodsList01View;
    this.goodsList02View = goodsList02View;
    this.mBannerView = mBannerView;
  }

  @NonNull
  public static LsyHomeNewFloor45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeNewFloor45Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeNewFloor45Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeNewFloor45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomeNewFloor45Binding>inflateInternal(inflater, R.layout.lsy_home_new_floor45, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeNewFloor45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomeNewFloor45Binding>inflateInternal(inflater, R.layout.lsy_home_new_floor45, null, false, component);
  }

  @Deprecated
  public static LsyHomeNewFloor45Binding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomeNewFloor45Binding)bind(component, view, R.layout.lsy_home_new_floor45);
  }
}
