/*
 * Describes a screen layout with an included title, a tab strip, a two-layout frame, a ViewPager2
 * and a loading-error view, and exposes each as a final field. Every static factory ends in either
 * ViewDataBinding.inflateInternal or bind with the same layout resource. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor
 * and never reassigned, so callers can cache them.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout;
import com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView;
import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Declares no bindable variables, so the only state beyond the view references is the dirty
 * tracking kept by the implementing class.
 */
public abstract class LsyPosSalesActNewShareBillListBinding extends ViewDataBinding {
  @NonNull
  public final LsyLoadingErrorView errorLayoutView;

  @NonNull
  public final LsyPosSalesNewShareBillListTitleBinding lsySalesIncludePurchaseList;

  @NonNull
  public final ConstraintLayout lsySalesRlPurchaseListRoot;

  @NonNull
  public final FrameLayout twoLayout;

  @NonNull
  public final EnhanceTabLayout twoTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementing
   * class passes 1, for the included binding.
   */
  protected LsyPosSalesActNewShareBillListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LsyLoadingErrorView errorLayoutView,
      LsyPosSalesNewShareBillListTitleBinding lsySalesIncludePurchaseList,
      ConstraintLayout lsySalesRlPurchaseListRoot, FrameLayout twoLayout,
      EnhanceTabLayout twoTabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayoutView = errorLayoutView;
    this.lsySalesIncludePurchaseList = lsySalesIncludePurchaseList;
    this.lsySalesRlPurchaseListRoot = lsySalesRlPurchaseListRoot;
    this.twoLayout = twoLayout;
    this.twoTabLayout = twoTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LsyPosSalesActNewShareBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached until the caller adds its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyPosSalesActNewShareBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root and takes
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesActNewShareBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the one below, so the layout resource is named
    // in exactly two places.
    return ViewDataBinding.<LsyPosSalesActNewShareBillListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_act_new_share_bill_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyPosSalesActNewShareBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means layout params declared on the root element have no parent to
    // resolve against.
    return ViewDataBinding.<LsyPosSalesActNewShareBillListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_act_new_share_bill_list, null, false, component);
  }

  public static LsyPosSalesActNewShareBillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyPosSalesActNewShareBillListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; bind checks it against the layout resource before
    // the result is cast.
    return (LsyPosSalesActNewShareBillListBinding)bind(component, view, R.layout.lsy_pos_sales_act_new_share_bill_list);
  }
}
