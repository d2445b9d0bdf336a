/*
 * Abstract binding for the work-order info row. It holds final references to the layout's text
 * views, barriers and root ConstraintLayout, plus two bindable values: mItem, a
 * WorkOrderDetailResp.WorkOrderDetailData, and mIndex. Instances come from the static inflate and
 * bind methods, which go through ViewDataBinding to create the concrete subclass for layout
 * item_gs_work_order_info. Callers then pass data to setItem and setIndex, whose bodies live in
 * the subclass. The getters return the last stored values and stay null until a setter runs.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp;

public abstract class ItemGsWorkOrderInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressDetail;

  @NonNull
  public final AppCompatTextView addressDetailValue;

  @NonNull
  public final Barrier itemBarrierBottom1;

  @NonNull
  public final Barrier itemBarrierBottom2;

  @NonNull
  public final Barrier itemBarrierRight;

  @NonNull
  public final ConstraintLayout itemV;

  @NonNull
  public final AppCompatTextView oldGoodsName;

  @NonNull
  public final AppCompatTextView oldGoodsValue;

  @NonNull
  public final AppCompatTextView oldUserName;

  @NonNull
  public final AppCompatTextView oldUserNameValue;

  @NonNull
  public final AppCompatTextView oldUserTel;

  @NonNull
  public final AppCompatTextView oldUserTelValue;

  @NonNull
  public final AppCompatTextView recycleOrderId;

  @NonNull
  public final AppCompatTextView recycleOrderIdValue;

  @NonNull
  public final AppCompatTextView workOrderId;

  @NonNull
  public final AppCompatTextView workOrderIdValue;

  /**
   * Written by the subclass's setIndex; getIndex simply returns it.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Row data whose getters the subclass turns into text for the value views.
   */
  @Bindable
  protected WorkOrderDetailResp.WorkOrderDetailData mItem;

  /**
   * Receives views that the subclass has already looked up and keeps them in final fields.
   * _localFieldCount goes to the parent as the number of observable fields this binding tracks.
   */
  protected ItemGsWorkOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressDetail, AppCompatTextView addressDetailValue,
      Barrier itemBarrierBottom1, Barrier itemBarrierBottom2, Barrier itemBarrierRight,
      ConstraintLayout itemV, AppCompatTextView oldGoodsName, AppCompatTextView oldGoodsValue,
      AppCompatTextView oldUserName, AppCompatTextView oldUserNameValue,
      AppCompatTextView oldUserTel, AppCompatTextView oldUserTelValue,
      AppCompatTextView recycleOrderId, AppCompatTextView recycleOrderIdValue,
      AppCompatTextView workOrderId, AppCompatTextView workOrderIdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = addressDetail;
    this.addressDetailValue = addressDetailValue;
    this.itemBarrierBottom1 = itemBarrierBottom1;
    this.itemBarrierBottom2 = itemBarrierBottom2;
    this.itemBarrierRight = itemBarrierRight;
    this.itemV = itemV;
    this.oldGoodsName = oldGoodsName;
    this.oldGoodsValue = oldGoodsValue;
    this.oldUserName = oldUserName;
    this.oldUserNameValue = oldUserNameValue;
    this.oldUserTel = oldUserTel;
    this.oldUserTelValue = oldUserTelValue;
    this.recycleOrderId = recycleOrderId;
    this.recycleOrderIdValue = recycleOrderIdValue;
    this.workOrderId = workOrderId;
    this.workOrderIdValue = workOrderIdValue;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable WorkOrderDetailResp.WorkOrderDetailData item);

  @Nullable
  public WorkOrderDetailResp.WorkOrderDetailData getItem() {
    return mItem;
  }

  /**
   * Inflates the layout against root with the default binding component, attaching the view to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ItemGsWorkOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemGsWorkOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to inflateInternal together with layout
   * item_gs_work_order_info.
   */
  @NonNull
  @Deprecated
  public static ItemGsWorkOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGsWorkOrderInfoBinding>inflateInternal(inflater, R.layout.item_gs_work_order_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGsWorkOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGsWorkOrderInfoBinding>inflateInternal(inflater, R.layout.item_gs_work_order_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default binding component.
   */
  public static ItemGsWorkOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGsWorkOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_gs_work_order_info.
    return (ItemGsWorkOrderInfoBinding)bind(component, view, R.layout.item_gs_work_order_info);
  }
}
