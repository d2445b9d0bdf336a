/*
 * Binds the views of the after-sales service details layout to a ServiceListDetailsBean. The
 * abstract class keeps a final, non-null reference to each view the layout exposes, plus the bound
 * item in mItem, and a concrete subclass supplies setItem. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads, which alone pass the layout id.
 */
package com.mivaro.mobile.lsy.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.ServiceListDetailsBean;

/**
 * Abstract, so instances come from the static inflate and bind methods; each view field below is
 * set once in the constructor and never reassigned.
 */
public abstract class LsyOrderActivityAfterSalesServiceDetailsBinding extends ViewDataBinding {
  /**
   * Three ConstraintLayout Barrier helpers, kept as fields like the other views though nothing in
   * this class reads them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier01;

  @NonNull
  public final Barrier barrier02;

  /**
   * Most text views from here on come in name pairs sharing a prefix, one ending in Tv and one in
   * View, such as contactsTv and contactsView.
   */
  @NonNull
  public final AppCompatTextView contactsTv;

  @NonNull
  public final AppCompatTextView contactsView;

  @NonNull
  public final AppCompatImageButton copyBtn;

  @NonNull
  public final AppCompatTextView creationTimeTv;

  @NonNull
  public final AppCompatTextView creationTimeView;

  @NonNull
  public final AppCompatTextView dotCodingTv;

  @NonNull
  public final AppCompatTextView dotCodingView;

  @NonNull
  public final AppCompatTextView itemTitleTv;

  @NonNull
  public final LsyLoadingErrorView loadingLayout;

  /**
   * No adapter or layout manager is set here, so the owner must attach them before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView networkTelephoneTv;

  @NonNull
  public final AppCompatTextView networkTelephoneView;

  @NonNull
  public final AppCompatTextView operatorTv;

  @NonNull
  public final AppCompatTextView operatorView;

  @NonNull
  public final AppCompatTextView personnelTelephoneTv;

  @NonNull
  public final AppCompatTextView personnelTelephoneView;

  @NonNull
  public final AppCompatTextView serviceAddressTv;

  @NonNull
  public final AppCompatTextView serviceAddressView;

  @NonNull
  public final LinearLayoutCompat serviceDetailsLayout;

  @NonNull
  public final AppCompatTextView serviceModeTv;

  @NonNull
  public final AppCompatTextView serviceModeView;

  @NonNull
  public final AppCompatTextView serviceNetworkTv;

  @NonNull
  public final AppCompatTextView serviceNetworkView;

  @NonNull
  public final AppCompatTextView serviceOrderNumTv;

  @NonNull
  public final AppCompatTextView serviceOrderNumView;

  @NonNull
  public final AppCompatTextView serviceRemarksTv;

  @NonNull
  public final AppCompatTextView serviceRemarksView;

  @NonNull
  public final AppCompatTextView serviceStatusTv;

  @NonNull
  public final AppCompatTextView serviceStatusView;

  @NonNull
  public final AppCompatTextView serviceTimeTv;

  @NonNull
  public final AppCompatTextView serviceTimeView;

  @Bindable
  protected ServiceListDetailsBean mItem;

  /**
   * Argument order must match the order in which the subclass passes the views; since most share
   * the type AppCompatTextView, a swap would still compile and bind the wrong view.
   */
  protected LsyOrderActivityAfterSalesServiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrier01, Barrier barrier02,
      AppCompatTextView contactsTv, AppCompatTextView contactsView, AppCompatImageButton copyBtn,
      AppCompatTextView creationTimeTv, AppCompatTextView creationTimeView,
      AppCompatTextView dotCodingTv, AppCompatTextView dotCodingView,
      AppCompatTextView itemTitleTv, LsyLoadingErrorView loadingLayout,
      RecyclerView mRecyclerView, AppCompatTextView networkTelephoneTv,
      AppCompatTextView networkTelephoneView, AppCompatTextView operatorTv,
      AppCompatTextView operatorView, AppCompatTextView personnelTelephoneTv,
      AppCompatTextView personnelTelephoneView, AppCompatTextView serviceAddressTv,
      AppCompatTextView serviceAddressView, LinearLayoutCompat serviceDetailsLayout,
      AppCompatTextView serviceModeTv, AppCompatTextView serviceModeView,
      AppCompatTextView serviceNetworkTv, AppCompatTextView serviceNetworkView,
      AppCompatTextView serviceOrderNumTv, AppCompatTextView serviceOrderNumView,
      AppCompatTextView serviceRemarksTv, AppCompatTextView serviceRemarksView,
      AppCompatTextView serviceStatusTv, AppCompatTextView serviceStatusView,
      AppCompatTextView serviceTimeTv, AppCompatTextView serviceTimeView) {
    // The base constructor takes the binding component, root view and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier01 = barrier01;
    this.barrier02 = barrier02;
    this.contactsTv = contactsTv;
    this.contactsView = contactsView;
    this.copyBtn = copyBtn;
    this.creationTimeTv = creationTimeTv;
    this.creationTimeView = creationTimeView;
    this.dotCodingTv = dotCodingTv;
    this.dotCodingView = dotCodingView;
    this.itemTitleTv = itemTitleTv;
    this.loadingLayout = loadingLayout;
    this.mRecyclerView = mRecyclerView;
    this.networkTelephoneTv = networkTelephoneTv;
    this.networkTelephoneView = networkTelephoneView;
    this.operatorTv = operatorTv;
    this.operatorView = operatorView;
    this.personnelTelephoneTv = personnelTelephoneTv;
    this.personnelTelephoneView = personnelTelephoneView;
    this.serviceAddressTv = serviceAddressTv;
    this.serviceAddressView = serviceAddressView;
    this.serviceDetailsLayout = serviceDetailsLayout;
    this.serviceModeTv = serviceModeTv;
    this.serviceModeView = serviceModeView;
    this.serviceNetworkTv = serviceNetworkTv;
    this.serviceNetworkView = serviceNetworkView;
    this.serviceOrderNumTv = serviceOrderNumTv;
    this.serviceOrderNumView = serviceOrderNumView;
    this.serviceRemarksTv = serviceRemarksTv;
    this.serviceRemarksView = serviceRemarksView;
    this.serviceStatusTv = serviceStatusTv;
    this.serviceStatusView = serviceStatusView;
    this.serviceTimeTv = serviceTimeTv;
    this.serviceTimeView = serviceTimeView;
  }

  /**
   * The subclass decides how the item reaches the views; the annotation allows null.
   */
  public abstract void setItem(@Nullable ServiceListDetailsBean item);

  /**
   * Returns whatever mItem holds, so null before any item has been stored.
   */
  @Nullable
  public ServiceListDetailsBean getItem() {
    return mItem;
  }

  /**
   * Lets the caller pick the parent and whether to attach; the default component is filled in and
   * the four-argument overload does the work.
   */
  @NonNull
  public static LsyOrderActivityAfterSalesServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so via the two-argument overload the layout is inflated with a null root
   * and attachToRoot false, and the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static LsyOrderActivityAfterSalesServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyOrderActivityAfterSalesServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // For example, inflate(inflater) ends here as inflateInternal(inflater, layout id, null,
    // false, default component).
    return ViewDataBinding.<LsyOrderActivityAfterSalesServiceDetailsBinding>inflateInternal(inflater, R.layout.lsy_order_activity_after_sales_service_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LsyOrderActivityAfterSalesServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root and attachToRoot straight through; with attachToRoot true the new view is added
    // to root during inflation.
    return ViewDataBinding.<LsyOrderActivityAfterSalesServiceDetailsBinding>inflateInternal(inflater, R.layout.lsy_order_activity_after_sales_service_details, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LsyOrderActivityAfterSalesServiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyOrderActivityAfterSalesServiceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the view having come from
    // lsy_order_activity_after_sales_service_details.
    return (LsyOrderActivityAfterSalesServiceDetailsBinding)bind(component, view, R.layout.lsy_order_activity_after_sales_service_details);
  }
}
