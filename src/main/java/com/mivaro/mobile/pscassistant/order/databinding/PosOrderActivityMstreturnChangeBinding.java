/*
 * Holds direct references to the views that carry an id in the return-and-change layout, plus two
 * nested bindings for included layouts, and offers static ways to inflate that layout or attach to
 * an already inflated copy. The short factories take no component argument; they pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding's bind or inflateInternal with R.layout.pos_order_activity_mstreturn_change and
 * cast the result to this type. Every field is final and set once in the protected constructor, so
 * the references stay the same for the binding's lifetime.
 * PosOrderActivityMstreturnChangeBindingImpl supplies the views, taken from the inflated tree.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.ExpandableListViewForScrollView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.ModificationCountView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.OrderDetailOrderInfoItem;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.PSCCart1ErrorView;

/**
 * Abstract, so callers hold this type while the layout machinery creates
 * PosOrderActivityMstreturnChangeBindingImpl; the fields here are the only part callers need.
 */
public abstract class PosOrderActivityMstreturnChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePro;

  @NonNull
  public final Button btnReturnChangeConfirm;

  @NonNull
  public final Button btnReturnPro;

  /**
   * Declared as the custom ExpandableListViewForScrollView type rather than a platform list, so
   * code that uses it gets that class's own methods without a cast.
   */
  @NonNull
  public final ExpandableListViewForScrollView fastList;

  /**
   * A nested binding for the included pos_order_layout_common_header layout, not a plain view. The
   * Impl invalidates it, hands it the lifecycle owner and runs its pending bindings along with its
   * own.
   */
  @NonNull
  public final PosOrderLayoutCommonHeaderBinding headView;

  @NonNull
  public final ImageButton ibAddPro;

  @NonNull
  public final ImageButton ibSubPro;

  @NonNull
  public final ImageView ivCancelServiceArrow;

  @NonNull
  public final ImageView ivReturnChangeReturnReason;

  @NonNull
  public final ImageView ivSecondSaleArrow;

  @NonNull
  public final LinearLayout llCancle;

  /**
   * Declared as RelativeLayout even though the prefix matches the LinearLayout fields around it;
   * code that casts it must use RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llDismantle;

  @NonNull
  public final LinearLayout llIconText;

  @NonNull
  public final LinearLayout llInstallBill;

  @NonNull
  public final LinearLayout llReturnAmount;

  @NonNull
  public final LinearLayout llReturnChangeReturnMoney;

  @NonNull
  public final LinearLayout llReturnRemark;

  @NonNull
  public final LinearLayout llTopReturnCodeTip;

  @NonNull
  public final LinearLayout lyReturnDetailData;

  /**
   * A nested binding for the included pos_order_item_return_details_goods layout; its views are
   * reached through this object's own fields. lyReturnHead2, just below, is an ordinary
   * LinearLayout.
   */
  @NonNull
  public final PosOrderItemReturnDetailsGoodsBinding lyReturnHead1;

  @NonNull
  public final LinearLayout lyReturnHead2;

  /**
   * One of two ModificationCountView fields; mcDismantleCount below is the other. Each maps to its
   * own slot, so they are independent view instances.
   */
  @NonNull
  public final ModificationCountView mcCancleCount;

  @NonNull
  public final ModificationCountView mcDismantleCount;

  @NonNull
  public final OrderDetailOrderInfoItem returnChangeDeliveryTime;

  @NonNull
  public final OrderDetailOrderInfoItem returnChangeOperator;

  @NonNull
  public final OrderDetailOrderInfoItem returnChangeProductCode;

  @NonNull
  public final OrderDetailOrderInfoItem returnChangeProductName;

  @NonNull
  public final EditText returnsRemark;

  @NonNull
  public final RelativeLayout rlIsCancelService;

  @NonNull
  public final RelativeLayout rlIsSecondSale;

  @NonNull
  public final RelativeLayout rlRetutnReason;

  @NonNull
  public final RelativeLayout rlServiceTip;

  @NonNull
  public final PSCCart1ErrorView singlePricingErrorView;

  @NonNull
  public final TextView tvCancelInstallNumHint;

  @NonNull
  public final TextView tvIconText;

  @NonNull
  public final TextView tvInstalledCount;

  @NonNull
  public final TextView tvIsCancelService;

  @NonNull
  public final TextView tvOffsetReturnTip;

  @NonNull
  public final TextView tvProCount;

  /**
   * An EditText even though the prefix matches the TextView fields, so the amount shown here can
   * be typed by the user.
   */
  @NonNull
  public final EditText tvReturnChangeReturnMoney;

  @NonNull
  public final TextView tvReturnChangeReturnReason;

  @NonNull
  public final TextView tvReturnChangeSecondSale;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvTeardownNumHint;

  @NonNull
  public final TextView tvToBeInstalledCount;

  @NonNull
  public final TextView tvTopTip;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 2,
   * one for headView and one for lyReturnHead1. The view arguments must arrive in exactly this
   * order, because the Impl passes bindings[] entries by position and a swap of two same-typed
   * views would compile but assign the wrong widgets.
   */
  protected PosOrderActivityMstreturnChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangePro, Button btnReturnChangeConfirm, Button btnReturnPro,
      ExpandableListViewForScrollView fastList, PosOrderLayoutCommonHeaderBinding headView,
      ImageButton ibAddPro, ImageButton ibSubPro, ImageView ivCancelServiceArrow,
      ImageView ivReturnChangeReturnReason, ImageView ivSecondSaleArrow, LinearLayout llCancle,
      RelativeLayout llDismantle, LinearLayout llIconText, LinearLayout llInstallBill,
      LinearLayout llReturnAmount, LinearLayout llReturnChangeReturnMoney,
      LinearLayout llReturnRemark, LinearLayout llTopReturnCodeTip, LinearLayout lyReturnDetailData,
      PosOrderItemReturnDetailsGoodsBinding lyReturnHead1, LinearLayout lyReturnHead2,
      ModificationCountView mcCancleCount, ModificationCountView mcDismantleCount,
      OrderDetailOrderInfoItem returnChangeDeliveryTime,
      OrderDetailOrderInfoItem returnChangeOperator,
      OrderDetailOrderInfoItem returnChangeProductCode,
      OrderDetailOrderInfoItem returnChangeProductName, EditText returnsRemark,
      RelativeLayout rlIsCancelService, RelativeLayout rlIsSecondSale, RelativeLayout rlRetutnReason,
      RelativeLayout rlServiceTip, PSCCart1ErrorView singlePricingErrorView,
      TextView tvCancelInstallNumHint, TextView tvIconText, TextView tvInstalledCount,
      TextView tvIsCancelService, TextView tvOffsetReturnTip, TextView tvProCount,
      EditText tvReturnChangeReturnMoney, TextView tvReturnChangeReturnReason,
      TextView tvReturnChangeSecondSale, TextView tvServiceTip, TextView tvTeardownNumHint,
      TextView tvToBeInstalledCount, TextView tvTopTip) {
    // The base class must be set up with the component and root before any field is read through
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePro = btnChangePro;
    this.btnReturnChangeConfirm = btnReturnChangeConfirm;
    this.btnReturnPro = btnReturnPro;
    this.fastList = fastList;
    this.headView = headView;
    this.ibAddPro = ibAddPro;
    this.ibSubPro = ibSubPro;
    this.ivCancelServiceArrow = ivCancelServiceArrow;
    this.ivReturnChangeReturnReason = ivReturnChangeReturnReason;
    this.ivSecondSaleArrow = ivSecondSaleArrow;
    this.llCancle = llCancle;
    this.llDismantle = llDismantle;
    this.llIconText = llIconText;
    this.llInstallBill = llInstallBill;
    this.llReturnAmount = llReturnAmount;
    this.llReturnChangeReturnMoney = llReturnChangeReturnMoney;
    this.llReturnRemark = llReturnRemark;
    this.llTopReturnCodeTip = llTopReturnCodeTip;
    this.lyReturnDetailData = lyReturnDetailData;
    this.lyReturnHead1 = lyReturnHead1;
    this.lyReturnHead2 = lyReturnHead2;
    this.mcCancleCount = mcCancleCount;
    this.mcDismantleCount = mcDismantleCount;
    this.returnChangeDeliveryTime = returnChangeDeliveryTime;
    this.returnChangeOperator = returnChangeOperator;
    this.returnChangeProductCode = returnChangeProductCode;
    this.returnChangeProductName = returnChangeProductName;
    this.returnsRemark = returnsRemark;
    this.rlIsCancelService = rlIsCancelService;
    this.rlIsSecondSale = rlIsSecondSale;
    this.rlRetutnReason = rlRetutnReason;
    this.rlServiceTip = rlServiceTip;
    this.singlePricingErrorView = singlePricingErrorView;
    this.tvCancelInstallNumHint = tvCancelInstallNumHint;
    this.tvIconText = tvIconText;
    this.tvInstalledCount = tvInstalledCount;
    this.tvIsCancelService = tvIsCancelService;
    this.tvOffsetReturnTip = tvOffsetReturnTip;
    this.tvProCount = tvProCount;
    this.tvReturnChangeReturnMoney = tvReturnChangeReturnMoney;
    this.tvReturnChangeReturnReason = tvReturnChangeReturnReason;
    this.tvReturnChangeSecondSale = tvReturnChangeSecondSale;
    this.tvServiceTip = tvServiceTip;
    this.tvTeardownNumHint = tvTeardownNumHint;
    this.tvToBeInstalledCount = tvToBeInstalledCount;
    this.tvTopTip = tvTopTip;
  }

  /**
   * Expects the root view of an already inflated copy of this layout and uses the default
   * component.
   */
  public static PosOrderActivityMstreturnChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderActivityMstreturnChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the usual LayoutInflater meaning; root may be null, which leaves
    // the new view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderActivityMstreturnChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it; the layout
    // id tells the base which layout the view is expected to come from.
    return (PosOrderActivityMstreturnChangeBinding)bind(component, view, R.layout.pos_order_activity_mstreturn_change);
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityMstreturnChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step; the cast is needed
    // for the same reason as in bind.
    return (PosOrderActivityMstreturnChangeBinding)inflateInternal(inflater, R.layout.pos_order_activity_mstreturn_change, root, attachToRoot, component);
  }

  @NonNull
  public static PosOrderActivityMstreturnChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For when no parent is known yet; the overload it calls passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityMstreturnChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the view is inflated without layout params from a parent and is
    // not attached; the caller adds it, for example with setContentView.
    return (PosOrderActivityMstreturnChangeBinding)inflateInternal(inflater, R.layout.pos_order_activity_mstreturn_change, null, false, component);
  }
}
