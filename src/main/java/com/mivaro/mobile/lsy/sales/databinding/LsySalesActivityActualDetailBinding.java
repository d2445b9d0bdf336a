package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_activity_actual_detail.
 */
public abstract class LsySalesActivityActualDetailBinding extends ViewDataBinding {
  @NonNull
  public final LsySalesCommonHeaderTitleBarBinding header;

  @NonNull
  public final ScrollIndicatorView indicator;

  @NonNull
  public final ViewPager vp;

  protected LsySalesActivityActualDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LsySalesCommonHeaderTitleBarBinding header,
      ScrollIndicatorView indicator,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.indicator = indicator;
    this.vp = vp;
  }

  @NonNull
  public static LsySalesActivityActualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityActualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityActualDetailBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_actual_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesActivityActualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityActualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityActualDetailBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_actual_detail, null, false, component);
  }

  public static LsySalesActivityActualDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActivityActualDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesActivityActualDetailBinding)bind(component, view, R.layout.lsy_sales_activity_actual_detail);
  }
}
