/*
 * Exposes the posdetail_discounts_preferential_item_view layout as a typed object holding its
 * title text view and its LinearLayoutCompat group. Each bind or inflate overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload passes this layout's resource id to the ViewDataBinding
 * base and casts the result back to this type. Instances come only from these factories, which
 * return a concrete subclass.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;

public abstract class PosdetailDiscountsPreferentialItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemDetailDiscountGroup;

  @NonNull
  public final AppCompatTextView itemTitleTv;

  /**
   * Receives the views the subclass has already located; the base constructor gets the component,
   * the root and the count of observed fields before the two fields are set.
   */
  protected PosdetailDiscountsPreferentialItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemDetailDiscountGroup,
      AppCompatTextView itemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDetailDiscountGroup = itemDetailDiscountGroup;
    this.itemTitleTv = itemTitleTv;
  }

  public static PosdetailDiscountsPreferentialItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailDiscountsPreferentialItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailDiscountsPreferentialItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PosdetailDiscountsPreferentialItemViewBinding)bind(component, view, R.layout.posdetail_discounts_preferential_item_view);
  }

  @Deprecated
  @NonNull
  public static PosdetailDiscountsPreferentialItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PosdetailDiscountsPreferentialItemViewBinding)inflateInternal(inflater, R.layout.posdetail_discounts_preferential_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PosdetailDiscountsPreferentialItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailDiscountsPreferentialItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // params from a parent; use the three-argument inflate when a parent should supply them.
    return (PosdetailDiscountsPreferentialItemViewBinding)inflateInternal(inflater, R.layout.posdetail_discounts_preferential_item_view, null, false, component);
  }
}
