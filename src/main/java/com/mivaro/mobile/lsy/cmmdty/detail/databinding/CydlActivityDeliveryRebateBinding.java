package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

/**
 * Typed holder for R.layout.cydl_activity_delivery_rebate.
 */
public abstract class CydlActivityDeliveryRebateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollIndicatorView sivIndicator;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager vp;

  protected CydlActivityDeliveryRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ScrollIndicatorView sivIndicator,
      TextView tvTips,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.sivIndicator = sivIndicator;
    this.tvTips = tvTips;
    this.vp = vp;
  }

  @NonNull
  public static CydlActivityDeliveryRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityDeliveryRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlActivityDeliveryRebateBinding>inflateInternal(inflater, R.layout.cydl_activity_delivery_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static CydlActivityDeliveryRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlActivityDeliveryRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlActivityDeliveryRebateBinding>inflateInternal(inflater, R.layout.cydl_activity_delivery_rebate, null, false, component);
  }

  public static CydlActivityDeliveryRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlActivityDeliveryRebateBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlActivityDeliveryRebateBinding)bind(component, view, R.layout.cydl_activity_delivery_rebate);
  }
}
