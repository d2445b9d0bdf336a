package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * Typed holder for R.layout.cydl_cloud_coupon_label_view.
 */
public abstract class CydlCloudCouponLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponLabelTv;

  protected CydlCloudCouponLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couponLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLabelTv = couponLabelTv;
  }

  @NonNull
  public static CydlCloudCouponLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlCloudCouponLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlCloudCouponLabelViewBinding>inflateInternal(inflater, R.layout.cydl_cloud_coupon_label_view, root, attachToRoot, component);
  }

  @NonNull
  public static CydlCloudCouponLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlCloudCouponLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlCloudCouponLabelViewBinding>inflateInternal(inflater, R.layout.cydl_cloud_coupon_label_view, null, false, component);
  }

  public static CydlCloudCouponLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlCloudCouponLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlCloudCouponLabelViewBinding)bind(component, view, R.layout.cydl_cloud_coupon_label_view);
  }
}
