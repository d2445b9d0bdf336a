package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SubCmmdtyInfoVO;

/**
 * Typed holder for R.layout.cydl_item_bundle_list_layout.
 */
public abstract class CydlItemBundleListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bundleNameTv;

  @NonNull
  public final AppCompatTextView bundleNumTv;

  @Bindable
  protected SubCmmdtyInfoVO mBean;

  protected CydlItemBundleListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bundleNameTv,
      AppCompatTextView bundleNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleNameTv = bundleNameTv;
    this.bundleNumTv = bundleNumTv;
  }

  public abstract void setBean(@Nullable SubCmmdtyInfoVO bean);

  @Nullable
  public SubCmmdtyInfoVO getBean() {
    return mBean;
  }

  @NonNull
  public static CydlItemBundleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlItemBundleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlItemBundleListLayoutBinding>inflateInternal(inflater, R.layout.cydl_item_bundle_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CydlItemBundleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlItemBundleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlItemBundleListLayoutBinding>inflateInternal(inflater, R.layout.cydl_item_bundle_list_layout, null, false, component);
  }

  public static CydlItemBundleListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlItemBundleListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlItemBundleListLayoutBinding)bind(component, view, R.layout.cydl_item_bundle_list_layout);
  }
}
