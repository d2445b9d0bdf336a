package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity;

/**
 * Typed holder for R.layout.lsy_sales_activity_compensatory_pool_list.
 */
public abstract class LsySalesActivityCompensatoryPoolListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ScrollIndicatorView indicator;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected CompensatoryPoolActivity mClick;

  protected LsySalesActivityCompensatoryPoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back,
      ScrollIndicatorView indicator,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.indicator = indicator;
    this.vp = vp;
  }

  public abstract void setClick(@Nullable CompensatoryPoolActivity click);

  @Nullable
  public CompensatoryPoolActivity getClick() {
    return mClick;
  }

  @NonNull
  public static LsySalesActivityCompensatoryPoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityCompensatoryPoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityCompensatoryPoolListBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_compensatory_pool_list, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesActivityCompensatoryPoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesActivityCompensatoryPoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesActivityCompensatoryPoolListBinding>inflateInternal(inflater, R.layout.lsy_sales_activity_compensatory_pool_list, null, false, component);
  }

  public static LsySalesActivityCompensatoryPoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesActivityCompensatoryPoolListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsySalesActivityCompensatoryPoolListBinding)bind(component, view, R.layout.lsy_sales_activity_compensatory_pool_list);
  }
}
