/*
 * Gives non-null typed access to the three id'd views of the layout pos_detail_sub_item_discount,
 * and supplies the static methods that inflate the layout or bind an existing root view of it.
 * Every inflate and bind overload ends in ViewDataBinding, which returns the concrete binding
 * created for that layout id; that binding's constructor assigns the final fields once. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;

public abstract class PosDetailSubItemDiscountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemNotActivitiesTv;

  @NonNull
  public final AppCompatTextView itemPromotionalContentTv;

  @NonNull
  public final AppCompatImageView itemThreePointIv;

  /**
   * Views come in the alphabetical order of the field names, so a subclass must match positions.
   * The two text views share a type, so swapping them would compile and bind the wrong view.
   */
  protected PosDetailSubItemDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemNotActivitiesTv,
      AppCompatTextView itemPromotionalContentTv, AppCompatImageView itemThreePointIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotActivitiesTv = itemNotActivitiesTv;
    this.itemPromotionalContentTv = itemPromotionalContentTv;
    this.itemThreePointIv = itemThreePointIv;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static PosDetailSubItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static PosDetailSubItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosDetailSubItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosDetailSubItemDiscountBinding>inflateInternal(inflater, R.layout.pos_detail_sub_item_discount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PosDetailSubItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PosDetailSubItemDiscountBinding>inflateInternal(inflater, R.layout.pos_detail_sub_item_discount, null, false, component);
  }

  /**
   * The view must be the root of an inflated pos_detail_sub_item_discount; the default component
   * is used.
   */
  public static PosDetailSubItemDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding's bind helper returns the base type.
   */
  @Deprecated
  public static PosDetailSubItemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosDetailSubItemDiscountBinding)bind(component, view, R.layout.pos_detail_sub_item_discount);
  }
}
