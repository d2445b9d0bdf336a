/*
 * Gives typed access to the views of a self-operated rejection item. It also declares three
 * bindable variables: a SelfOperatedRejection bean, a CustomerDeliveryExceptReminderController and
 * a TimerTextView.CountDownListener. Inflation follows the same pattern as the other item bindings
 * and ends in inflateInternal with the pos_order_self_operated_rejection_item layout id. Binding
 * goes through the base bind lookup with that same id. The getters return the protected fields
 * directly, while the setters are abstract, so a concrete subclass decides how storing a value
 * updates the views.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.customer.controller.CustomerDeliveryExceptReminderController;
import com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejection;
import com.mivaro.mobile.pscassistant.order.customer.widget.PosOrderRejectionItemView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView;

public abstract class PosOrderSelfOperatedRejectionItemBinding extends ViewDataBinding {
  @NonNull
  public final PosOrderRejectionItemView customerView;

  @NonNull
  public final AppCompatTextView goStoreBtn;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final AppCompatTextView itemStoreName;

  @NonNull
  public final AppCompatTextView itemStoreTag;

  @NonNull
  public final View line0;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final PosOrderRejectionItemView reasonRejectionView;

  @NonNull
  public final AppCompatTextView redeliveryBtn;

  /**
   * A ConstraintLayout Group, which shows or hides the views it references together rather than
   * drawing anything itself.
   */
  @NonNull
  public final Group rejectPicView;

  @NonNull
  public final AppCompatTextView rejectionImageTv;

  @NonNull
  public final TimerTextView rejectionPromptTv;

  @NonNull
  public final PosOrderRejectionItemView rejectionTimeView;

  @NonNull
  public final AppCompatTextView returnGoodsTv;

  @NonNull
  public final ImageFilterView selfGoodsImg;

  @NonNull
  public final AppCompatTextView selfGoodsName;

  @NonNull
  public final AppCompatTextView selfNumsTv;

  @NonNull
  public final AppCompatTextView selfPriceTv;

  @NonNull
  public final AppCompatTextView viewSalesOrdersBtn;

  /**
   * Holds the last value given to setBean. It is null until that call.
   */
  @Bindable
  protected SelfOperatedRejection mBean;

  /**
   * Holds the last controller given to setMController. It is null until that call.
   */
  @Bindable
  protected CustomerDeliveryExceptReminderController mMController;

  /**
   * Holds the last countdown listener given to setTimer. It is null until that call.
   */
  @Bindable
  protected TimerTextView.CountDownListener mTimer;

  /**
   * The nineteen views arrive in alphabetical order of their field names. Each one is stored in
   * the matching final field, so the argument order must match the field each value goes to.
   */
  protected PosOrderSelfOperatedRejectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PosOrderRejectionItemView customerView, AppCompatTextView goStoreBtn,
      RecyclerView imageRecyclerView, AppCompatTextView itemStoreName,
      AppCompatTextView itemStoreTag, View line0, LinearLayoutCompat linearLayout,
      PosOrderRejectionItemView reasonRejectionView, AppCompatTextView redeliveryBtn,
      Group rejectPicView, AppCompatTextView rejectionImageTv, TimerTextView rejectionPromptTv,
      PosOrderRejectionItemView rejectionTimeView, AppCompatTextView returnGoodsTv,
      ImageFilterView selfGoodsImg, AppCompatTextView selfGoodsName, AppCompatTextView selfNumsTv,
      AppCompatTextView selfPriceTv, AppCompatTextView viewSalesOrdersBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerView = customerView;
    this.goStoreBtn = goStoreBtn;
    this.imageRecyclerView = imageRecyclerView;
    this.itemStoreName = itemStoreName;
    this.itemStoreTag = itemStoreTag;
    this.line0 = line0;
    this.linearLayout = linearLayout;
    this.reasonRejectionView = reasonRejectionView;
    this.redeliveryBtn = redeliveryBtn;
    this.rejectPicView = rejectPicView;
    this.rejectionImageTv = rejectionImageTv;
    this.rejectionPromptTv = rejectionPromptTv;
    this.rejectionTimeView = rejectionTimeView;
    this.returnGoodsTv = returnGoodsTv;
    this.selfGoodsImg = selfGoodsImg;
    this.selfGoodsName = selfGoodsName;
    this.selfNumsTv = selfNumsTv;
    this.selfPriceTv = selfPriceTv;
    this.viewSalesOrdersBtn = viewSalesOrdersBtn;
  }

  @NonNull
  public static PosOrderSelfOperatedRejectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderSelfOperatedRejectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<PosOrderSelfOperatedRejectionItemBinding>inflateInternal(inflater, R.layout.pos_order_self_operated_rejection_item, root, attachToRoot, component);
  }

  @NonNull
  public static PosOrderSelfOperatedRejectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderSelfOperatedRejectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<PosOrderSelfOperatedRejectionItemBinding>inflateInternal(inflater, R.layout.pos_order_self_operated_rejection_item, null, false, component);
  }

  public static PosOrderSelfOperatedRejectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderSelfOperatedRejectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the rejection item layout, since the lookup is
    // keyed on that layout id.
    return (PosOrderSelfOperatedRejectionItemBinding)bind(component, view, R.layout.pos_order_self_operated_rejection_item);
  }

  @Nullable
  public SelfOperatedRejection getBean() {
    // Returns the field as it stands and does no binding work. It reflects only what was last
    // passed to setBean.
    return mBean;
  }

  @Nullable
  public CustomerDeliveryExceptReminderController getMController() {
    // Returns the stored controller as it stands, or null if setMController has not been called.
    return mMController;
  }

  @Nullable
  public TimerTextView.CountDownListener getTimer() {
    // Returns the stored listener as it stands, or null if setTimer has not been called.
    return mTimer;
  }

  /**
   * Declared abstract, so setting the bean needs the concrete instance returned by inflate or
   * bind.
   */
  public abstract void setBean(@Nullable SelfOperatedRejection mBean);

  /**
   * Abstract like setBean. The implementing subclass is responsible for keeping mMController in
   * step with what getMController returns.
   */
  public abstract void setMController(
      @Nullable CustomerDeliveryExceptReminderController mMController);

  /**
   * Abstract like the other setters. The implementing subclass is responsible for keeping mTimer
   * in step with what getTimer returns.
   */
  public abstract void setTimer(@Nullable TimerTextView.CountDownListener mTimer);
}
