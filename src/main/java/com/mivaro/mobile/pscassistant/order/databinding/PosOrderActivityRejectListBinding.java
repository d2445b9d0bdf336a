/*
 * Declares the views of the reject-order list screen, including three nested bindings for an
 * included header, an empty-state view and a network-error view. It also holds one bindable
 * variable for the list activity. Callers inflate or bind through the static methods, then pass
 * the activity to setContext. The subclass reads that activity's observable flags to show or hide
 * the empty and error views. getContext returns whatever was last set, which is null until then.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.RejectOrderListActivity;

public abstract class PosOrderActivityRejectListBinding extends ViewDataBinding {
  /**
   * Nested binding for the included header layout; the header's own views are reached through this
   * object.
   */
  @NonNull
  public final PosOrderDatabindingHeaderViewBinding header;

  @NonNull
  public final ConstraintLayout majorRewardScrollContent;

  /**
   * The root of this nested binding is what gets shown or hidden for the empty state.
   */
  @NonNull
  public final PosOrderDatabindingLayoutEmptyViewBinding productEmpty;

  @NonNull
  public final LsyBaseDatabindingPscNetErrorBinding productErrorView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView statusBar;

  @NonNull
  public final PullToRefreshRecyclerView viewList;

  /**
   * Set through setContext, which also schedules a rebind; assigning the field directly would not
   * refresh the empty or error views.
   */
  @Bindable
  protected RejectOrderListActivity mContext;

  /**
   * The count tells the base class how many observable slots the subclass may register.
   */
  protected PosOrderActivityRejectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PosOrderDatabindingHeaderViewBinding header,
      ConstraintLayout majorRewardScrollContent, PosOrderDatabindingLayoutEmptyViewBinding productEmpty,
      LsyBaseDatabindingPscNetErrorBinding productErrorView, ScrollView scroll,
      AppCompatTextView statusBar, PullToRefreshRecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.majorRewardScrollContent = majorRewardScrollContent;
    this.productEmpty = productEmpty;
    this.productErrorView = productErrorView;
    this.scroll = scroll;
    this.statusBar = statusBar;
    this.viewList = viewList;
  }

  @NonNull
  public static PosOrderActivityRejectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderActivityRejectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityRejectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosOrderActivityRejectListBinding>inflateInternal(inflater, R.layout.pos_order_activity_reject_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosOrderActivityRejectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosOrderActivityRejectListBinding>inflateInternal(inflater, R.layout.pos_order_activity_reject_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static PosOrderActivityRejectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosOrderActivityRejectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosOrderActivityRejectListBinding)bind(component, view, R.layout.pos_order_activity_reject_list);
  }

  @Nullable
  public RejectOrderListActivity getContext() {
    return mContext;
  }

  /**
   * Abstract here so the implementation can flag the change and request a rebind along with
   * storing the value.
   */
  public abstract void setContext(@Nullable RejectOrderListActivity context);
}
