package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_home_package_selector_layout.
 */
public abstract class CydlHomePackageSelectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group bundleTitleShow;

  @NonNull
  public final RecyclerView recyclerBundle;

  @NonNull
  public final AppCompatTextView tvBundleNum;

  protected CydlHomePackageSelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bundleTitleShow,
      RecyclerView recyclerBundle,
      AppCompatTextView tvBundleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleTitleShow = bundleTitleShow;
    this.recyclerBundle = recyclerBundle;
    this.tvBundleNum = tvBundleNum;
  }

  @NonNull
  public static CydlHomePackageSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlHomePackageSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlHomePackageSelectorLayoutBinding>inflateInternal(inflater, R.layout.cydl_home_package_selector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CydlHomePackageSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlHomePackageSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlHomePackageSelectorLayoutBinding>inflateInternal(inflater, R.layout.cydl_home_package_selector_layout, null, false, component);
  }

  public static CydlHomePackageSelectorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlHomePackageSelectorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlHomePackageSelectorLayoutBinding)bind(component, view, R.layout.cydl_home_package_selector_layout);
  }
}
