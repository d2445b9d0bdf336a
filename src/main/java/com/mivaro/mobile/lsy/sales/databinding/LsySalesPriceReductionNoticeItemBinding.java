/*
 * Exposes typed references to the views of the lsy_sales_price_reduction_notice_item layout and
 * holds one bindable PriceReductionNoticeBean, mMPriceReductionNotice, for a row that shows a
 * price-reduction notice inside a sideslip container. The inflate overloads build the view tree
 * from R.layout.lsy_sales_price_reduction_notice_item, while bind wraps a view tree that already
 * exists. The shorter overloads only fill in DataBindingUtil.getDefaultComponent() and pass on to
 * the longer ones. Callers supply the bean through setMPriceReductionNotice, which a subclass
 * implements to schedule a rebind. The view fields are set once at construction and never
 * reassigned.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.customerview.TagsHorizonLayout;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PriceReductionNoticeBean;
import com.mivaro.mobile.lsy.sales.purchaselist.view.SideslipView;

public abstract class LsySalesPriceReductionNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemContainerView;

  @NonNull
  public final AppCompatImageView itemIvSelect;

  @NonNull
  public final Group itemSelectShow;

  @NonNull
  public final ImageFilterView priceReductionImageIv;

  @NonNull
  public final AppCompatTextView priceReductionLabelTv;

  @NonNull
  public final AppCompatImageView priceReductionNotifiedIv;

  @NonNull
  public final AppCompatTextView priceReductionPriceTv;

  @NonNull
  public final AppCompatTextView priceReductionStoreTv;

  @NonNull
  public final TagsHorizonLayout priceReductionTasThl;

  @NonNull
  public final AppCompatTextView priceReductionTimeTv;

  @NonNull
  public final AppCompatTextView priceReductionTitleTv;

  @NonNull
  public final ConstraintLayout sidelslipContainerView;

  @NonNull
  public final DrawableCenterTextView sidelslipDeleteView;

  @NonNull
  public final SideslipView sidelslipView;

  @Bindable
  protected PriceReductionNoticeBean mMPriceReductionNotice;

  /**
   * Receives each view already located by the subclass and stores it in the matching final field;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected LsySalesPriceReductionNoticeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemContainerView, AppCompatImageView itemIvSelect,
      Group itemSelectShow, ImageFilterView priceReductionImageIv,
      AppCompatTextView priceReductionLabelTv, AppCompatImageView priceReductionNotifiedIv,
      AppCompatTextView priceReductionPriceTv, AppCompatTextView priceReductionStoreTv,
      TagsHorizonLayout priceReductionTasThl, AppCompatTextView priceReductionTimeTv,
      AppCompatTextView priceReductionTitleTv, ConstraintLayout sidelslipContainerView,
      DrawableCenterTextView sidelslipDeleteView, SideslipView sidelslipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainerView = itemContainerView;
    this.itemIvSelect = itemIvSelect;
    this.itemSelectShow = itemSelectShow;
    this.priceReductionImageIv = priceReductionImageIv;
    this.priceReductionLabelTv = priceReductionLabelTv;
    this.priceReductionNotifiedIv = priceReductionNotifiedIv;
    this.priceReductionPriceTv = priceReductionPriceTv;
    this.priceReductionStoreTv = priceReductionStoreTv;
    this.priceReductionTasThl = priceReductionTasThl;
    this.priceReductionTimeTv = priceReductionTimeTv;
    this.priceReductionTitleTv = priceReductionTitleTv;
    this.sidelslipContainerView = sidelslipContainerView;
    this.sidelslipDeleteView = sidelslipDeleteView;
    this.sidelslipView = sidelslipView;
  }

  /**
   * Implementations store the bean and request a rebind; a null bean is accepted and leaves the
   * bound texts null and the optional views hidden.
   */
  public abstract void setMPriceReductionNotice(@Nullable PriceReductionNoticeBean mPriceReductionNotice);

  @Nullable
  public PriceReductionNoticeBean getMPriceReductionNotice() {
    return mMPriceReductionNotice;
  }

  @NonNull
  public static LsySalesPriceReductionNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the row is not added to
   * it, which is the usual form for list items.
   */
  @NonNull
  public static LsySalesPriceReductionNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsySalesPriceReductionNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LsySalesPriceReductionNoticeItemBinding>inflateInternal(inflater, R.layout.lsy_sales_price_reduction_notice_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root has no layout parameters
   * from a parent until it is added to one.
   */
  @Deprecated
  @NonNull
  public static LsySalesPriceReductionNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LsySalesPriceReductionNoticeItemBinding>inflateInternal(inflater, R.layout.lsy_sales_price_reduction_notice_item, null, false, component);
  }

  public static LsySalesPriceReductionNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsySalesPriceReductionNoticeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for R.layout.lsy_sales_price_reduction_notice_item through
    // ViewDataBinding.bind and casts it to this type.
    return (LsySalesPriceReductionNoticeItemBinding)bind(component, view, R.layout.lsy_sales_price_reduction_notice_item);
  }
}
