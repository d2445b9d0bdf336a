/*
 * Abstract binding for the cydl_promotion_item_view layout. It holds four views as final fields,
 * assigned once by the constructor. Its static inflate and bind methods are the ways to obtain an
 * instance. Each short overload supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * overload annotated @Deprecated, which takes the component as an Object. That overload calls
 * inflateInternal or bind with this layout's id.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public abstract class CydlPromotionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activityContentTv;

  @NonNull
  public final AppCompatTextView activityTagsTv;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatImageView promotionRightIv;

  /**
   * _localFieldCount is the number of observed fields ViewDataBinding tracks; the subclass passes
   * 0. The view arguments arrive in alphabetical field order and are stored unchanged.
   */
  protected CydlPromotionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activityContentTv, AppCompatTextView activityTagsTv,
      ConstraintLayout containerView, AppCompatImageView promotionRightIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContentTv = activityContentTv;
    this.activityTagsTv = activityTagsTv;
    this.containerView = containerView;
    this.promotionRightIv = promotionRightIv;
  }

  @NonNull
  public static CydlPromotionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with a null parent, so the result is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlPromotionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the inflated view stays detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<CydlPromotionItemViewBinding>inflateInternal(inflater, R.layout.cydl_promotion_item_view, null, false, component);
  }

  @NonNull
  public static CydlPromotionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply a parent whose layout params apply to the inflated root; the view is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlPromotionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlPromotionItemViewBinding>inflateInternal(inflater, R.layout.cydl_promotion_item_view, root, attachToRoot, component);
  }

  public static CydlPromotionItemViewBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlPromotionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cydl_promotion_item_view layout for the lookup by this layout
    // id to yield this binding type.
    return (CydlPromotionItemViewBinding)bind(component, view, R.layout.cydl_promotion_item_view);
  }
}
