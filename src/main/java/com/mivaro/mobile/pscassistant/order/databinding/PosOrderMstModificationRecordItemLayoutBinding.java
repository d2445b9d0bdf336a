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
 * Binding for layout pos_order_mst_modification_record_item_layout: one delivery-change record; no variables.
 */
public abstract class PosOrderMstModificationRecordItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView causeFailureTv;

  @NonNull
  public final android.widget.TextView initiationTimeTv;

  @NonNull
  public final android.widget.TextView initiatorTv;

  @NonNull
  public final android.widget.TextView newConsigneeTv;

  @NonNull
  public final android.widget.TextView newExpectedDeliveryTimeTv;

  @NonNull
  public final android.widget.TextView newShippingAddressTv;

  @NonNull
  public final android.widget.TextView remarkTv;

  @NonNull
  public final android.widget.TextView statusTv;

  @NonNull
  public final android.widget.LinearLayout whetherDisplayErrorMessagesController;

  protected PosOrderMstModificationRecordItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView causeFailureTv, android.widget.TextView initiationTimeTv, android.widget.TextView initiatorTv, android.widget.TextView newConsigneeTv, android.widget.TextView newExpectedDeliveryTimeTv, android.widget.TextView newShippingAddressTv, android.widget.TextView remarkTv, android.widget.TextView statusTv, android.widget.LinearLayout whetherDisplayErrorMessagesController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.causeFailureTv = causeFailureTv;
    this.initiationTimeTv = initiationTimeTv;
    this.initiatorTv = initiatorTv;
    this.newConsigneeTv = newConsigneeTv;
    this.newExpectedDeliveryTimeTv = newExpectedDeliveryTimeTv;
    this.newShippingAddressTv = newShippingAddressTv;
    this.remarkTv = remarkTv;
    this.statusTv = statusTv;
    this.whetherDisplayErrorMessagesController = whetherDisplayErrorMessagesController;
  }

  @NonNull
  public static PosOrderMstModificationRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderMstModificationRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderMstModificationRecordItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderMstModificationRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderMstModificationRecordItemLayoutBinding>inflateInternal(inflater, R.layout.pos_order_mst_modification_record_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderMstModificationRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosOrderMstModificationRecordItemLayoutBinding>inflateInternal(inflater, R.layout.pos_order_mst_modification_record_item_layout, null, false, component);
  }

  @Deprecated
  public static PosOrderMstModificationRecordItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderMstModificationRecordItemLayoutBinding)bind(component, view, R.layout.pos_order_mst_modification_record_item_layout);
  }
}
