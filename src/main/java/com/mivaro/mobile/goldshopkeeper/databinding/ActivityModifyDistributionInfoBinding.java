/*
 * Exposes the views of the distribution-info form, six ModifyDistributionInfoItemView rows and a
 * confirm button, as public final fields, and provides static factories that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_modify_distribution_info. The overloads without a component pass
 * DataBindingUtil's default component. bind works on a view that already holds this layout.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.widget.ModifyDistributionInfoItemView;

public abstract class ActivityModifyDistributionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ModifyDistributionInfoItemView addressView;

  @NonNull
  public final ModifyDistributionInfoItemView areaView;

  @NonNull
  public final ModifyDistributionInfoItemView consigneeView;

  @NonNull
  public final ModifyDistributionInfoItemView deliveryTimeView;

  @NonNull
  public final ModifyDistributionInfoItemView mobileNumView;

  @NonNull
  public final ModifyDistributionInfoItemView notesView;

  @NonNull
  public final AppCompatButton sureBtn;

  /**
   * Subclasses pass the views they located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks, forwarded unchanged to ViewDataBinding.
   */
  protected ActivityModifyDistributionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModifyDistributionInfoItemView addressView,
      ModifyDistributionInfoItemView areaView, ModifyDistributionInfoItemView consigneeView,
      ModifyDistributionInfoItemView deliveryTimeView,
      ModifyDistributionInfoItemView mobileNumView, ModifyDistributionInfoItemView notesView,
      AppCompatButton sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.areaView = areaView;
    this.consigneeView = consigneeView;
    this.deliveryTimeView = deliveryTimeView;
    this.mobileNumView = mobileNumView;
    this.notesView = notesView;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static ActivityModifyDistributionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyDistributionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyDistributionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_distribution_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyDistributionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_distribution_info, null, false, component);
  }

  /**
   * Use on a view already inflated from activity_modify_distribution_info, such as one set as an
   * activity's content view; the result is cast to this type.
   */
  public static ActivityModifyDistributionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyDistributionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityModifyDistributionInfoBinding)bind(component, view, R.layout.activity_modify_distribution_info);
  }
}
