/*
 * Exposes the reject-order list layout as a typed binding. It covers a scroll view and its
 * ConstraintLayout content, a pull-to-refresh recycler, and two included layouts held as nested
 * bindings for the empty state and the network-error state. Besides the views it holds one
 * bindable variable, the RejectOrderListFragment named context, which a subclass stores through
 * setContext and getContext reads back. As with the other bindings, the static bind and inflate
 * methods fill in the layout resource and component and cast the base-class result.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.RejectOrderListFragment;

public abstract class PosOrderFragmentRejectListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout majorRewardScrollContent;

  /**
   * Nested binding for the included empty-state layout. Its root view is what the subclass shows
   * or hides.
   */
  @NonNull
  public final PosOrderDatabindingLayoutEmptyViewBinding productEmpty;

  /**
   * Nested binding for the included network-error layout, also shown or hidden through its root
   * view.
   */
  @NonNull
  public final LsyBaseDatabindingPscNetErrorBinding productErrorView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final PullToRefreshRecyclerView viewList;

  /**
   * Set only through setContext, and null until then. Expressions read its empty and error fields.
   */
  @Bindable
  protected RejectOrderListFragment mContext;

  /**
   * The subclass passes 4 for _localFieldCount, matching the four observable slots it tracks.
   */
  protected PosOrderFragmentRejectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout majorRewardScrollContent,
      PosOrderDatabindingLayoutEmptyViewBinding productEmpty,
      LsyBaseDatabindingPscNetErrorBinding productErrorView, ScrollView scroll,
      PullToRefreshRecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.majorRewardScrollContent = majorRewardScrollContent;
    this.productEmpty = productEmpty;
    this.productErrorView = productErrorView;
    this.scroll = scroll;
    this.viewList = viewList;
  }

  public static PosOrderFragmentRejectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosOrderFragmentRejectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the fragment, mark the binding dirty and schedule a rebind.
   */
  public abstract void setContext(@Nullable RejectOrderListFragment context);

  @Nullable
  public RejectOrderListFragment getContext() {
    // Returns the value most recently passed to setContext, or null if it was never called.
    return mContext;
  }

  @Deprecated
  public static PosOrderFragmentRejectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from pos_order_fragment_reject_list and narrows the general
    // binding.
    return (PosOrderFragmentRejectListBinding)bind(component, view, R.layout.pos_order_fragment_reject_list);
  }

  @Deprecated
  @NonNull
  public static PosOrderFragmentRejectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PosOrderFragmentRejectListBinding)inflateInternal(inflater, R.layout.pos_order_fragment_reject_list, root, attachToRoot, component);
  }

  @NonNull
  public static PosOrderFragmentRejectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosOrderFragmentRejectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PosOrderFragmentRejectListBinding)inflateInternal(inflater, R.layout.pos_order_fragment_reject_list, null, false, component);
  }
}
