package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PackageUIBean;

/**
 * Typed holder for R.layout.cydl_package_detail_choose_item_layout.
 */
public abstract class CydlPackageDetailChooseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGoodsIcon;

  @Bindable
  protected PackageUIBean mBean;

  protected CydlPackageDetailChooseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGoodsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsIcon = ivGoodsIcon;
  }

  public abstract void setBean(@Nullable PackageUIBean bean);

  @Nullable
  public PackageUIBean getBean() {
    return mBean;
  }

  @NonNull
  public static CydlPackageDetailChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlPackageDetailChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlPackageDetailChooseItemLayoutBinding>inflateInternal(inflater, R.layout.cydl_package_detail_choose_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CydlPackageDetailChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlPackageDetailChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlPackageDetailChooseItemLayoutBinding>inflateInternal(inflater, R.layout.cydl_package_detail_choose_item_layout, null, false, component);
  }

  public static CydlPackageDetailChooseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlPackageDetailChooseItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlPackageDetailChooseItemLayoutBinding)bind(component, view, R.layout.cydl_package_detail_choose_item_layout);
  }
}
