/*
 * Declares the typed handle for the Douyin coupon list fragment layout. It holds the included
 * empty-state and network-error bindings plus the pull-to-refresh list, and exposes one bindable
 * fragment variable. The static bind and inflate overloads either wrap a root that is already
 * inflated or inflate the layout resource, using the default binding component unless another is
 * passed. A concrete subclass supplies setContext and all binding logic.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.DouyinCouponListFragment;

/**
 * Abstract, so instances come only from bind or inflate, which return a layout-specific subclass
 * cast to this type.
 */
public abstract class LsyPosSalesFragmentDouyinCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LsyPosSalesBindingLayoutEmptyViewBinding empty;

  @NonNull
  public final LsyBaseDatabindingPscNetErrorBinding error;

  @NonNull
  public final PullToRefreshRecyclerView viewList;

  @Bindable
  protected DouyinCouponListFragment mContext;

  protected LsyPosSalesFragmentDouyinCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LsyPosSalesBindingLayoutEmptyViewBinding empty,
      LsyBaseDatabindingPscNetErrorBinding error, PullToRefreshRecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.error = error;
    this.viewList = viewList;
  }

  public abstract void setContext(@Nullable DouyinCouponListFragment context);

  @Nullable
  public DouyinCouponListFragment getContext() {
    return mContext;
  }

  /**
   * Expects a root already inflated from lsy_pos_sales_fragment_douyin_coupon_list and uses the
   * default binding component.
   */
  public static LsyPosSalesFragmentDouyinCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesFragmentDouyinCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyPosSalesFragmentDouyinCouponListBinding)bind(component, view, R.layout.lsy_pos_sales_fragment_douyin_coupon_list);
  }

  @NonNull
  public static LsyPosSalesFragmentDouyinCouponListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesFragmentDouyinCouponListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller decides
    // where to add getRoot().
    return (LsyPosSalesFragmentDouyinCouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_douyin_coupon_list, null, false, component);
  }

  @NonNull
  public static LsyPosSalesFragmentDouyinCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesFragmentDouyinCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; true also
    // adds the inflated view to it.
    return (LsyPosSalesFragmentDouyinCouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_fragment_douyin_coupon_list, root, attachToRoot, component);
  }
}
