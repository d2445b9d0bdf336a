/*
 * Holds the four views that carry an id in the logistics-tracking layout: a divider view, a
 * loading/error view, a RecyclerView and a shipper-information view. It also offers static
 * factories that inflate that layout or attach to an already inflated copy. The short factories
 * pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads call
 * ViewDataBinding's bind or inflateInternal with
 * R.layout.pos_order_activity_new_logistics_tracking and cast the result. Each field is final and
 * is set once by the protected constructor.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.installbill.widget.ShipperInformationView;

public abstract class PosOrderActivityNewLogisticsTrackingBinding extends ViewDataBinding {
  /**
   * Typed only as View, since nothing beyond the base View class is exposed for it.
   */
  @NonNull
  public final View line1;

  /**
   * An LsyLoadingErrorView; callers reach its own methods through this field without a cast.
   */
  @NonNull
  public final LsyLoadingErrorView loadErrView;

  /**
   * Despite the m prefix, this is a public field of the binding, not a private member of an
   * activity.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ShipperInformationView shipperInfoView;

  /**
   * No nested bindings exist here, so the Impl passes 0 as _localFieldCount. The four views must
   * arrive in this parameter order.
   */
  protected PosOrderActivityNewLogisticsTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, LsyLoadingErrorView loadErrView, RecyclerView mRecyclerView,
      ShipperInformationView shipperInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.loadErrView = loadErrView;
    this.mRecyclerView = mRecyclerView;
    this.shipperInfoView = shipperInfoView;
  }

  /**
   * Expects the root of an already inflated copy of this layout and uses the default component.
   */
  public static PosOrderActivityNewLogisticsTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderActivityNewLogisticsTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderActivityNewLogisticsTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (PosOrderActivityNewLogisticsTrackingBinding)bind(component, view, R.layout.pos_order_activity_new_logistics_tracking);
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityNewLogisticsTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosOrderActivityNewLogisticsTrackingBinding)inflateInternal(inflater, R.layout.pos_order_activity_new_logistics_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static PosOrderActivityNewLogisticsTrackingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For when no parent is known; the overload it calls passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityNewLogisticsTrackingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without parent layout params and left unattached for the caller to
    // place.
    return (PosOrderActivityNewLogisticsTrackingBinding)inflateInternal(inflater, R.layout.pos_order_activity_new_logistics_tracking, null, false, component);
  }
}
