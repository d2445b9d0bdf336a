/*
 * Typed handle for the price reduction notice layout. It exposes twelve views as final fields: two
 * plain views, a ConstraintLayout, text and image views, a RecyclerView, a SmartRefreshLayout, a
 * ConstraintLayout Group and an EmptyOrErrorViewNewPurchase. It holds a
 * PriceReductionNoticePresenter as its only bindable variable, read back through getMPresenter and
 * written through the abstract setMPresenter of the concrete subclass. Instances come from the
 * bind or inflate factories, which all resolve to
 * R.layout.lsy_sales_fragment_price_reduction_notice and cast the result to this type.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.purchaselist.presenter.PriceReductionNoticePresenter;
import com.mivaro.mobile.lsy.sales.purchaselist.view.EmptyOrErrorViewNewPurchase;

public abstract class LsySalesFragmentPriceReductionNoticeBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast; line1 below is
   * the same.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout lsySalesSelectAll;

  @NonNull
  public final TextView lsySalesTvSelectAll;

  @NonNull
  public final TextView lsySalesTvUnsubscribe;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so toggling this one field shows or hides that whole set.
   */
  @NonNull
  public final Group onTipsVisibility;

  @NonNull
  public final AppCompatImageView priceReductionCloseIv;

  @NonNull
  public final AppCompatImageView priceReductionTipsIv;

  @NonNull
  public final AppCompatTextView priceReductionTipsTv;

  /**
   * A refresh container from the SmartRefresh library rather than an AndroidX one, so its refresh
   * callbacks follow that library's API.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A custom view held directly rather than an included binding, so it is not invalidated or
   * executed along with this binding.
   */
  @NonNull
  public final EmptyOrErrorViewNewPurchase vError;

  /**
   * Exposed as getMPresenter and setMPresenter, keeping the capital M that follows the m prefix of
   * the field name.
   */
  @Bindable
  protected PriceReductionNoticePresenter mMPresenter;

  /**
   * All twelve views arrive already located; the constructor passes the component, root and
   * observable slot count to the base class, then only stores the views.
   */
  protected LsySalesFragmentPriceReductionNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line0, View line1, ConstraintLayout lsySalesSelectAll,
      TextView lsySalesTvSelectAll, TextView lsySalesTvUnsubscribe, RecyclerView mRecyclerView,
      Group onTipsVisibility, AppCompatImageView priceReductionCloseIv,
      AppCompatImageView priceReductionTipsIv, AppCompatTextView priceReductionTipsTv,
      SmartRefreshLayout smartRefreshLayout, EmptyOrErrorViewNewPurchase vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line0 = line0;
    this.line1 = line1;
    this.lsySalesSelectAll = lsySalesSelectAll;
    this.lsySalesTvSelectAll = lsySalesTvSelectAll;
    this.lsySalesTvUnsubscribe = lsySalesTvUnsubscribe;
    this.mRecyclerView = mRecyclerView;
    this.onTipsVisibility = onTipsVisibility;
    this.priceReductionCloseIv = priceReductionCloseIv;
    this.priceReductionTipsIv = priceReductionTipsIv;
    this.priceReductionTipsTv = priceReductionTipsTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.vError = vError;
  }

  public static LsySalesFragmentPriceReductionNoticeBinding bind(@NonNull View view) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesFragmentPriceReductionNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the price reduction notice layout, since that layout
    // id selects the binding built.
    return (LsySalesFragmentPriceReductionNoticeBinding)bind(component, view, R.layout.lsy_sales_fragment_price_reduction_notice);
  }

  @NonNull
  public static LsySalesFragmentPriceReductionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesFragmentPriceReductionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsySalesFragmentPriceReductionNoticeBinding)inflateInternal(inflater, R.layout.lsy_sales_fragment_price_reduction_notice, root, attachToRoot, component);
  }

  @NonNull
  public static LsySalesFragmentPriceReductionNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesFragmentPriceReductionNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return (LsySalesFragmentPriceReductionNoticeBinding)inflateInternal(inflater, R.layout.lsy_sales_fragment_price_reduction_notice, null, false, component);
  }

  @Nullable
  public PriceReductionNoticePresenter getMPresenter() {
    // Returns the presenter last stored, or null before any assignment.
    return mMPresenter;
  }

  /**
   * The concrete subclass decides whether assigning the presenter marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setMPresenter(@Nullable PriceReductionNoticePresenter MPresenter);
}
