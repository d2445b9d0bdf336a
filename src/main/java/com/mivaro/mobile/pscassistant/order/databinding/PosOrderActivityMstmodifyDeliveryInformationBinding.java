package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * Binding for layout pos_order_activity_mstmodify_delivery_information: the goods list, its divider, the empty/error view and the modify button; no variables.
 */
public abstract class PosOrderActivityMstmodifyDeliveryInformationBinding extends ViewDataBinding {
  @NonNull
  public final com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView loadErrView;

  @NonNull
  public final android.widget.TextView modifyDeliveryBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  @NonNull
  public final android.view.View view1;

  protected PosOrderActivityMstmodifyDeliveryInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView loadErrView, android.widget.TextView modifyDeliveryBtn, androidx.recyclerview.widget.RecyclerView recycleView, android.view.View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadErrView = loadErrView;
    this.modifyDeliveryBtn = modifyDeliveryBtn;
    this.recycleView = recycleView;
    this.view1 = view1;
  }

  @NonNull
  public static PosOrderActivityMstmodifyDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderActivityMstmodifyDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderActivityMstmodifyDeliveryInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityMstmodifyDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderActivityMstmodifyDeliveryInformationBinding>inflateInternal(inflater, R.layout.pos_order_activity_mstmodify_delivery_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityMstmodifyDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderActivityMstmodifyDeliveryInformationBinding>inflateInternal(inflater, R.layout.pos_order_activity_mstmodify_delivery_information, null, false, component);
  }

  @Deprecated
  public static PosOrderActivityMstmodifyDeliveryInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderActivityMstmodifyDeliveryInformationBinding)bind(component, view, R.layout.pos_order_activity_mstmodify_delivery_information);
  }
}
