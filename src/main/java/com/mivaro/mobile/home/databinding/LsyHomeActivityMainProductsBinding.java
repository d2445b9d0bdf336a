/*
 * Exposes the main products screen's parts as final fields and holds two bindable variables, the
 * screen's activity and its controller. The parts are two RecyclerViews (one with
 * pull-to-refresh), a top menu view, a barrier, a plain view and three nested bindings for the
 * header, empty and error parts. Static inflate and bind overloads forward to ViewDataBinding with
 * the fixed layout resource, using DataBindingUtil's default component when none is given. The
 * concrete binding fills the fields through the protected constructor and implements the two
 * setters; the getters here just return what was last stored.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.ui.MainProductsActivity;
import com.mivaro.mobile.home.ui.controller.MainProductsController;
import com.mivaro.mobile.home.ui.widget.MainProductsTopMenuView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;

public abstract class LsyHomeActivityMainProductsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  /**
   * A nested binding rather than a view: its own views are reached through it, for example
   * headerView.getRoot() for the header's root.
   */
  @NonNull
  public final LsyHomeHeaderTitleBarBinding headerView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final PullToRefreshRecyclerView mRecyclerView;

  @NonNull
  public final LsyHomeActivityMainProductsEmptyBinding productEmpty;

  @NonNull
  public final LsyHomeMainProductsFaildBinding productErrorView;

  @NonNull
  public final MainProductsTopMenuView topMenuView;

  @NonNull
  public final View view0;

  /**
   * Null until setActivity stores an activity; getActivity returns this field as is.
   */
  @Bindable
  protected MainProductsActivity mActivity;

  @Bindable
  protected MainProductsController mController;

  /**
   * Assigns the eight parts in field order; the local field count is passed on to ViewDataBinding.
   */
  protected LsyHomeActivityMainProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, LsyHomeHeaderTitleBarBinding headerView,
      RecyclerView leftRecyclerView, PullToRefreshRecyclerView mRecyclerView,
      LsyHomeActivityMainProductsEmptyBinding productEmpty,
      LsyHomeMainProductsFaildBinding productErrorView, MainProductsTopMenuView topMenuView,
      View view0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.headerView = headerView;
    this.leftRecyclerView = leftRecyclerView;
    this.mRecyclerView = mRecyclerView;
    this.productEmpty = productEmpty;
    this.productErrorView = productErrorView;
    this.topMenuView = topMenuView;
    this.view0 = view0;
  }

  @NonNull
  public static LsyHomeActivityMainProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeActivityMainProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeActivityMainProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and when views refresh; null
   * is accepted.
   */
  public abstract void setActivity(@Nullable MainProductsActivity activity);

  @Nullable
  public MainProductsActivity getActivity() {
    return mActivity;
  }

  public abstract void setController(@Nullable MainProductsController controller);

  /**
   * Returns the stored controller as is, or null when none has been set.
   */
  @Nullable
  public MainProductsController getController() {
    return mController;
  }

  /**
   * Takes an explicit component; the non-deprecated overloads route here with the default one.
   */
  @Deprecated
  @NonNull
  public static LsyHomeActivityMainProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomeActivityMainProductsBinding>inflateInternal(inflater, R.layout.lsy_home_activity_main_products, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeActivityMainProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomeActivityMainProductsBinding>inflateInternal(inflater, R.layout.lsy_home_activity_main_products, null, false, component);
  }

  @Deprecated
  public static LsyHomeActivityMainProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyHomeActivityMainProductsBinding)bind(component, view, R.layout.lsy_home_activity_main_products);
  }
}
