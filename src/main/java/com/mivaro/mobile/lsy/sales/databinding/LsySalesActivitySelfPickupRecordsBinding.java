package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.sales.R;

/**
 * Typed holder for R.layout.lsy_sales_activity_self_pickup_records.
 */
public abstract class LsySalesActivitySelfPickupRecordsBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ViewPager fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LsySalesScreenTimeBinding ll;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ScrollIndicatorView tabView;

  protected LsySalesActivitySelfPickupRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      ViewPager fragmentContainer,
      AppCompatImageView ivBack,
      LsySalesScreenTimeBinding ll,
      LinearLayout llRight,
      ScrollIndicatorView tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ll = ll;
    this.llRight = llRight;
    this.tabView = tabView;
  }

  @NonNull
  public static LsySalesActivitySelfPickupRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivitySelfPickupRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivitySelfPickupRecordsBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_self_pickup_records, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesActivitySelfPickupRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivitySelfPickupRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivitySelfPickupRecordsBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_self_pickup_records, null, false, component);
  }

  public static LsySalesActivitySelfPickupRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActivitySelfPickupRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesActivitySelfPickupRecordsBinding)bind(component, view, R.layout.lsy_sales_activity_self_pickup_records);
  }
}
