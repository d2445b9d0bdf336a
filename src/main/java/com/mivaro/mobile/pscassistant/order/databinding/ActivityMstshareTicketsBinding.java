/*
 * Abstract binding for the activity_mstshare_tickets layout: it exposes four final view references
 * and static factories that inflate or bind that one layout resource. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the matching
 * overload that takes one, and that overload hands the work to ViewDataBinding. A subclass fills
 * the view fields through the protected constructor from the views it has located.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.view.TicketsShareBottomView;

public abstract class ActivityMstshareTicketsBinding extends ViewDataBinding {
  @NonNull
  public final TicketsShareBottomView bottomShareView;

  /**
   * Root FrameLayout of the layout; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final FrameLayout contanierView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  protected ActivityMstshareTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TicketsShareBottomView bottomShareView, FrameLayout contanierView, RecyclerView mRecyclerView,
      NestedScrollView mScrollView) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShareView = bottomShareView;
    this.contanierView = contanierView;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
  }

  @NonNull
  public static ActivityMstshareTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMstshareTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMstshareTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMstshareTicketsBinding>inflateInternal(inflater, R.layout.activity_mstshare_tickets, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMstshareTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot leave the inflated view detached.
    return ViewDataBinding.<ActivityMstshareTicketsBinding>inflateInternal(inflater, R.layout.activity_mstshare_tickets, null, false, component);
  }

  public static ActivityMstshareTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMstshareTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id and narrows the result to this type.
    return (ActivityMstshareTicketsBinding)bind(component, view, R.layout.activity_mstshare_tickets);
  }
}
