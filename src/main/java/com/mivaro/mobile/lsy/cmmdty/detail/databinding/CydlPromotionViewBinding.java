/*
 * Abstract binding for the cydl_promotion_view layout. It exposes eight views as final fields: a
 * tag flow layout, two RecyclerViews, a ConstraintLayout Group and four text views. Its static
 * inflate and bind entry points all end in inflateInternal or bind with
 * R.layout.cydl_promotion_view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones annotated @Deprecated.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout;

public abstract class CydlPromotionViewBinding extends ViewDataBinding {
  @NonNull
  public final TagsFlowLayout commodityBasicPromotional;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRetailRecyclerView;

  @NonNull
  public final AppCompatTextView procurementTitleTv;

  @NonNull
  public final AppCompatTextView promotionRightIv;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group retailShowControllerView;

  @NonNull
  public final AppCompatTextView retailTitleTv;

  @NonNull
  public final AppCompatTextView salesPromotionTv;

  /**
   * The views are taken in alphabetical field order; the subclass must cast each bindings slot
   * into the matching position, because the types alone cannot tell the five text views apart.
   */
  protected CydlPromotionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagsFlowLayout commodityBasicPromotional, RecyclerView mRecyclerView,
      RecyclerView mRetailRecyclerView, AppCompatTextView procurementTitleTv,
      AppCompatTextView promotionRightIv, Group retailShowControllerView,
      AppCompatTextView retailTitleTv, AppCompatTextView salesPromotionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityBasicPromotional = commodityBasicPromotional;
    this.mRecyclerView = mRecyclerView;
    this.mRetailRecyclerView = mRetailRecyclerView;
    this.procurementTitleTv = procurementTitleTv;
    this.promotionRightIv = promotionRightIv;
    this.retailShowControllerView = retailShowControllerView;
    this.retailTitleTv = retailTitleTv;
    this.salesPromotionTv = salesPromotionTv;
  }

  @NonNull
  public static CydlPromotionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, which gives a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is neither added to a parent nor given a
    // parent's layout params.
    return ViewDataBinding.<CydlPromotionViewBinding>inflateInternal(inflater, R.layout.cydl_promotion_view, null, false, component);
  }

  @NonNull
  public static CydlPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single path every inflate overload of this class ends in.
    return ViewDataBinding.<CydlPromotionViewBinding>inflateInternal(inflater, R.layout.cydl_promotion_view, root, attachToRoot, component);
  }

  public static CydlPromotionViewBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlPromotionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cydl_promotion_view layout for this cast to succeed.
    return (CydlPromotionViewBinding)bind(component, view, R.layout.cydl_promotion_view);
  }
}
