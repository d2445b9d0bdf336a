/*
 * Declares the view references and three bindable variables for the pos_order_item_reject_order
 * layout, a row bound to a RejectOrderListResult.RejectOrder. The item, its click listener and a
 * countdown listener are kept in protected fields that the getters return directly. The setters
 * are abstract, so the concrete subclass decides how assigning a value records it and triggers a
 * rebind. Creation follows the usual pattern: the non-deprecated inflate and bind methods supply
 * DataBindingUtil's default component to the deprecated overloads. Those overloads resolve the
 * concrete class from the layout's resource id.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView;

public abstract class PosOrderItemRejectOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemAction;

  @NonNull
  public final AppCompatTextView itemAddress;

  @NonNull
  public final AppCompatTextView itemCustomer;

  @NonNull
  public final AppCompatTextView itemCustomerInfo;

  @NonNull
  public final AppCompatTextView itemDeliveryAgain;

  @NonNull
  public final ConstraintLayout itemGoods;

  @NonNull
  public final AppCompatTextView itemGoodsName;

  @NonNull
  public final ImageFilterView itemGoodsPhoto;

  @NonNull
  public final AppCompatTextView itemGoodsPrice;

  @NonNull
  public final AppCompatTextView itemGoodsQuantity;

  @NonNull
  public final AppCompatTextView itemImg;

  @NonNull
  public final RecyclerView itemImgList;

  @NonNull
  public final AppCompatTextView itemOrderDetail;

  @NonNull
  public final AppCompatTextView itemRefund;

  @NonNull
  public final AppCompatTextView itemRefuse;

  @NonNull
  public final AppCompatTextView itemRefuseDesc;

  /**
   * A TimerTextView rather than a plain text view, so this row can show a countdown driven by the
   * listener held in mTimer.
   */
  @NonNull
  public final TimerTextView itemRejectDesc;

  @NonNull
  public final ConstraintLayout itemRejectOrder;

  @NonNull
  public final AppCompatTextView itemRejectTime;

  @NonNull
  public final AppCompatTextView itemStoreName;

  @NonNull
  public final AppCompatTextView itemStoreTag;

  @NonNull
  public final ConstraintLayout itemTitle;

  @NonNull
  public final AppCompatTextView itemTransfer;

  /**
   * Listener typed on RejectOrder, so a click handler receives the row's order object rather than
   * a position.
   */
  @Bindable
  protected OnItemClickListener<RejectOrderListResult.RejectOrder> mClick;

  /**
   * The order shown by this row. It is null until setItem is called, and the layout expressions
   * read from whatever the subclass last stored here.
   */
  @Bindable
  protected RejectOrderListResult.RejectOrder mItem;

  /**
   * Countdown callback handed to the layout; getTimer returns null until setTimer has run.
   */
  @Bindable
  protected TimerTextView.CountDownListener mTimer;

  /**
   * Receives every view already resolved from the inflated layout, in the order the subclass
   * supplies them, and stores each one unchanged. The three bindable fields are not set here and
   * start as null.
   */
  protected PosOrderItemRejectOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemAction, AppCompatTextView itemAddress, AppCompatTextView itemCustomer,
      AppCompatTextView itemCustomerInfo, AppCompatTextView itemDeliveryAgain,
      ConstraintLayout itemGoods, AppCompatTextView itemGoodsName, ImageFilterView itemGoodsPhoto,
      AppCompatTextView itemGoodsPrice, AppCompatTextView itemGoodsQuantity,
      AppCompatTextView itemImg, RecyclerView itemImgList, AppCompatTextView itemOrderDetail,
      AppCompatTextView itemRefund, AppCompatTextView itemRefuse,
      AppCompatTextView itemRefuseDesc, TimerTextView itemRejectDesc,
      ConstraintLayout itemRejectOrder, AppCompatTextView itemRejectTime,
      AppCompatTextView itemStoreName, AppCompatTextView itemStoreTag, ConstraintLayout itemTitle,
      AppCompatTextView itemTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAction = itemAction;
    this.itemAddress = itemAddress;
    this.itemCustomer = itemCustomer;
    this.itemCustomerInfo = itemCustomerInfo;
    this.itemDeliveryAgain = itemDeliveryAgain;
    this.itemGoods = itemGoods;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPhoto = itemGoodsPhoto;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemGoodsQuantity = itemGoodsQuantity;
    this.itemImg = itemImg;
    this.itemImgList = itemImgList;
    this.itemOrderDetail = itemOrderDetail;
    this.itemRefund = itemRefund;
    this.itemRefuse = itemRefuse;
    this.itemRefuseDesc = itemRefuseDesc;
    this.itemRejectDesc = itemRejectDesc;
    this.itemRejectOrder = itemRejectOrder;
    this.itemRejectTime = itemRejectTime;
    this.itemStoreName = itemStoreName;
    this.itemStoreTag = itemStoreTag;
    this.itemTitle = itemTitle;
    this.itemTransfer = itemTransfer;
  }

  @NonNull
  public static PosOrderItemRejectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root immediately; list adapters usually pass false
    // and let the RecyclerView attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderItemRejectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PosOrderItemRejectOrderBinding bind(@NonNull View view) {
    // Attaches to an existing view, which must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderItemRejectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderItemRejectOrderBinding>inflateInternal(inflater, R.layout.pos_order_item_reject_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderItemRejectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosOrderItemRejectOrderBinding>inflateInternal(inflater, R.layout.pos_order_item_reject_order, null, false, component);
  }

  @Deprecated
  public static PosOrderItemRejectOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (PosOrderItemRejectOrderBinding)bind(component, view, R.layout.pos_order_item_reject_order);
  }

  @Nullable
  public OnItemClickListener<RejectOrderListResult.RejectOrder> getClick() {
    return mClick;
  }

  /**
   * Abstract, so assigning mClick and requesting a rebind is left to the concrete subclass.
   */
  public abstract void setClick(
      @Nullable OnItemClickListener<RejectOrderListResult.RejectOrder> click);

  @Nullable
  public RejectOrderListResult.RejectOrder getItem() {
    return mItem;
  }

  /**
   * Setting a new order is expected to schedule a rebind that refreshes the row's views; the
   * effect is defined by the subclass.
   */
  public abstract void setItem(@Nullable RejectOrderListResult.RejectOrder item);

  @Nullable
  public TimerTextView.CountDownListener getTimer() {
    return mTimer;
  }

  /**
   * Like the other setters, this is implemented by the concrete subclass, which stores the
   * listener used for the countdown view.
   */
  public abstract void setTimer(@Nullable TimerTextView.CountDownListener timer);
}
