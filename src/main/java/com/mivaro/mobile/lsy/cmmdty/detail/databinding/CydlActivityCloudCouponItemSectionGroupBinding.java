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
 * Typed holder for R.layout.cydl_activity_cloud_coupon_item_section_group.
 */
public abstract class CydlActivityCloudCouponItemSectionGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView sectionTitle;

  protected CydlActivityCloudCouponItemSectionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static CydlActivityCloudCouponItemSectionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityCloudCouponItemSectionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlActivityCloudCouponItemSectionGroupBinding>inflateInternal(inflater, R.layout.cydl_activity_cloud_coupon_item_section_group, root, attachToRoot, component);
  }

  @NonNull
  public static CydlActivityCloudCouponItemSectionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityCloudCouponItemSectionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlActivityCloudCouponItemSectionGroupBinding>inflateInternal(inflater, R.layout.cydl_activity_cloud_coupon_item_section_group, null, false, component);
  }

  public static CydlActivityCloudCouponItemSectionGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlActivityCloudCouponItemSectionGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlActivityCloudCouponItemSectionGroupBinding)bind(component, view, R.layout.cydl_activity_cloud_coupon_item_section_group);
  }
}
