/*
 * Typed handle for the actual-detail fragment layout. It exposes the included empty-state binding,
 * the order count text view and the pull-to-refresh list as final fields, and holds the fragment
 * and the order list data as bindable variables. Callers get an instance from the bind or inflate
 * factories. Each factory resolves to R.layout.lsy_sales_fragment_actual_detail and casts the base
 * class result to this type. Storing the variables and scheduling view updates is left to the
 * concrete subclass that implements the two abstract setters.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp;
import com.mivaro.mobile.lsy.sales.achievements.ui.ActualDetailFragment;

public abstract class LsySalesFragmentActualDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-state layout rather than a plain view, so its root view is
   * reached through getRoot().
   */
  @NonNull
  public final LsySalesCommonEmptyBinding empty;

  @NonNull
  public final AppCompatTextView orderCount;

  @NonNull
  public final PullToRefreshRecyclerView viewList;

  @Bindable
  protected ActualDetailFragment mContext;

  @Bindable
  protected PromoteOrderListResp.DataBean mData;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass tracks, passed straight to the base class.
   */
  protected LsySalesFragmentActualDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LsySalesCommonEmptyBinding empty, AppCompatTextView orderCount,
      PullToRefreshRecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.orderCount = orderCount;
    this.viewList = viewList;
  }

  public static LsySalesFragmentActualDetailBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds, which is null unless one
    // was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesFragmentActualDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this fragment's layout, since the layout id passed
    // here selects the binding that is built.
    return (LsySalesFragmentActualDetailBinding)bind(component, view, R.layout.lsy_sales_fragment_actual_detail);
  }

  @NonNull
  public static LsySalesFragmentActualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesFragmentActualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsySalesFragmentActualDetailBinding)inflateInternal(inflater, R.layout.lsy_sales_fragment_actual_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesFragmentActualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesFragmentActualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no parent layout parameters and stays
    // detached.
    return (LsySalesFragmentActualDetailBinding)inflateInternal(inflater, R.layout.lsy_sales_fragment_actual_detail, null, false, component);
  }

  @Nullable
  public ActualDetailFragment getContext() {
    return mContext;
  }

  @Nullable
  public PromoteOrderListResp.DataBean getData() {
    return mData;
  }

  /**
   * The concrete subclass decides whether assigning a variable schedules a rebind; the two getters
   * just return whatever was stored, possibly null.
   */
  public abstract void setContext(@Nullable ActualDetailFragment context);

  public abstract void setData(@Nullable PromoteOrderListResp.DataBean data);
}
