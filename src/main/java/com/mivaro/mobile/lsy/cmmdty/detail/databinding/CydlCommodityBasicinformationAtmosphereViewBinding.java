/*
 * Holds typed references to every view in the basic-information atmosphere layout and offers
 * static factories that inflate that layout or bind a view already inflated from it. A concrete
 * subclass finds the views in the inflated tree and passes them through the protected constructor,
 * which stores each in a final field, so one instance belongs to exactly one view tree for its
 * whole life. The plain bind and inflate overloads supply the default binding component and
 * delegate to the deprecated overloads. Those overloads hand this layout's id to the base class
 * helpers and cast the binding they return.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

@SuppressWarnings("unused")
public abstract class CydlCommodityBasicinformationAtmosphereViewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so other views
   * constrained to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrier06;

  @NonNull
  public final Barrier barrier07;

  /**
   * Container for the atmosphere content, held as its own field apart from the binding root.
   */
  @NonNull
  public final ConstraintLayout commodityAtmosphereContainerView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one
   * setVisibility call here shows or hides that whole set together.
   */
  @NonNull
  public final Group commodityAtmosphereCountdownShow;

  /**
   * The main price and its mantissa are separate views, so each can be styled or sized on its own.
   */
  @NonNull
  public final AppCompatTextView commodityAtmosphereMainPrice;

  @NonNull
  public final AppCompatTextView commodityAtmosphereMainPriceMantissa;

  @NonNull
  public final AppCompatImageButton commodityAtmospherePriceMark;

  @NonNull
  public final AppCompatTextView commodityAtmospherePriceSymbolTv;

  @NonNull
  public final AppCompatTextView commodityAtmospherePriceWatermark;

  @NonNull
  public final AppCompatTextView commodityAtmosphereSalePrice;

  /**
   * Two separate colon views belong to this set, alongside the day, hour, minute and second views.
   */
  @NonNull
  public final AppCompatTextView commodityAtmosphereTimeLimitColon1Tv;

  @NonNull
  public final AppCompatTextView commodityAtmosphereTimeLimitColon2Tv;

  @NonNull
  public final AppCompatTextView commodityAtmosphereTimeLimitDayTv;

  /**
   * Another Group, used to toggle all views it references at once instead of one by one.
   */
  @NonNull
  public final Group commodityAtmosphereTimeLimitFontShow;

  @NonNull
  public final AppCompatImageView commodityAtmosphereTimeLimitFontTv;

  @NonNull
  public final AppCompatTextView commodityAtmosphereTimeLimitHourTv;

  @NonNull
  public final AppCompatTextView commodityAtmosphereTimeLimitMinuteTv;

  @NonNull
  public final AppCompatTextView commodityAtmosphereTimeLimitSecondTv;

  /**
   * Group for the time-limit views; its visibility overrides what is set on the views it
   * references.
   */
  @NonNull
  public final Group commodityAtmosphereTimeLimitShow;

  @NonNull
  public final AppCompatTextView commodityAtmosphereTimeLimitTitleTv;

  @NonNull
  public final DrawableCenterTextView commodityAtmosphereYigouPrice;

  @NonNull
  public final AppCompatTextView commodityBasicOfferTv;

  /**
   * A plain View with no content of its own, held as a typed field like the others.
   */
  @NonNull
  public final View line;

  /**
   * Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space space01;

  /**
   * Parameters arrive in alphabetical order of field name, so a subclass must pass its views in
   * exactly this order. A view passed in the wrong position may still compile when both parameters
   * share a type, and the field would then point at the wrong view.
   */
  protected CydlCommodityBasicinformationAtmosphereViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier06, Barrier barrier07,
      ConstraintLayout commodityAtmosphereContainerView, Group commodityAtmosphereCountdownShow,
      AppCompatTextView commodityAtmosphereMainPrice,
      AppCompatTextView commodityAtmosphereMainPriceMantissa,
      AppCompatImageButton commodityAtmospherePriceMark,
      AppCompatTextView commodityAtmospherePriceSymbolTv,
      AppCompatTextView commodityAtmospherePriceWatermark,
      AppCompatTextView commodityAtmosphereSalePrice,
      AppCompatTextView commodityAtmosphereTimeLimitColon1Tv,
      AppCompatTextView commodityAtmosphereTimeLimitColon2Tv,
      AppCompatTextView commodityAtmosphereTimeLimitDayTv,
      Group commodityAtmosphereTimeLimitFontShow,
      AppCompatImageView commodityAtmosphereTimeLimitFontTv,
      AppCompatTextView commodityAtmosphereTimeLimitHourTv,
      AppCompatTextView commodityAtmosphereTimeLimitMinuteTv,
      AppCompatTextView commodityAtmosphereTimeLimitSecondTv, Group commodityAtmosphereTimeLimitShow,
      AppCompatTextView commodityAtmosphereTimeLimitTitleTv,
      DrawableCenterTextView commodityAtmosphereYigouPrice,
      AppCompatTextView commodityBasicOfferTv, View line, Space space01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier06 = barrier06;
    this.barrier07 = barrier07;
    this.commodityAtmosphereContainerView = commodityAtmosphereContainerView;
    this.commodityAtmosphereCountdownShow = commodityAtmosphereCountdownShow;
    this.commodityAtmosphereMainPrice = commodityAtmosphereMainPrice;
    this.commodityAtmosphereMainPriceMantissa = commodityAtmosphereMainPriceMantissa;
    this.commodityAtmospherePriceMark = commodityAtmospherePriceMark;
    this.commodityAtmospherePriceSymbolTv = commodityAtmospherePriceSymbolTv;
    this.commodityAtmospherePriceWatermark = commodityAtmospherePriceWatermark;
    this.commodityAtmosphereSalePrice = commodityAtmosphereSalePrice;
    this.commodityAtmosphereTimeLimitColon1Tv = commodityAtmosphereTimeLimitColon1Tv;
    this.commodityAtmosphereTimeLimitColon2Tv = commodityAtmosphereTimeLimitColon2Tv;
    this.commodityAtmosphereTimeLimitDayTv = commodityAtmosphereTimeLimitDayTv;
    this.commodityAtmosphereTimeLimitFontShow = commodityAtmosphereTimeLimitFontShow;
    this.commodityAtmosphereTimeLimitFontTv = commodityAtmosphereTimeLimitFontTv;
    this.commodityAtmosphereTimeLimitHourTv = commodityAtmosphereTimeLimitHourTv;
    this.commodityAtmosphereTimeLimitMinuteTv = commodityAtmosphereTimeLimitMinuteTv;
    this.commodityAtmosphereTimeLimitSecondTv = commodityAtmosphereTimeLimitSecondTv;
    this.commodityAtmosphereTimeLimitShow = commodityAtmosphereTimeLimitShow;
    this.commodityAtmosphereTimeLimitTitleTv = commodityAtmosphereTimeLimitTitleTv;
    this.commodityAtmosphereYigouPrice = commodityAtmosphereYigouPrice;
    this.commodityBasicOfferTv = commodityBasicOfferTv;
    this.line = line;
    this.space01 = space01;
  }

  /**
   * Uses the default binding component; see the deprecated overload for how the view is bound.
   */
  public static CydlCommodityBasicinformationAtmosphereViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root or only takes its layout params
   * from it.
   */
  @NonNull
  public static CydlCommodityBasicinformationAtmosphereViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlCommodityBasicinformationAtmosphereViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base helper which binding class to build for this view before the
    // cast.
    return (CydlCommodityBasicinformationAtmosphereViewBinding)bind(component, view, R.layout.cydl_commodity_basicinformation_atmosphere_view);
  }

  @Deprecated
  @NonNull
  public static CydlCommodityBasicinformationAtmosphereViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CydlCommodityBasicinformationAtmosphereViewBinding)inflateInternal(inflater, R.layout.cydl_commodity_basicinformation_atmosphere_view, root, attachToRoot, component);
  }

  /**
   * Uses the default binding component and inflates without a parent.
   */
  @NonNull
  public static CydlCommodityBasicinformationAtmosphereViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlCommodityBasicinformationAtmosphereViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached, with no parent
    // layout params.
    return (CydlCommodityBasicinformationAtmosphereViewBinding)inflateInternal(inflater, R.layout.cydl_commodity_basicinformation_atmosphere_view, null, false, component);
  }
}
