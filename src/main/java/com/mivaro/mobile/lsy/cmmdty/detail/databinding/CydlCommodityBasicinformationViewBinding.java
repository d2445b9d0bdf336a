/*
 * Declares the view references for the commodity basic-information layout and the static entry
 * points that inflate that layout or bind an already inflated view. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.cydl_commodity_basicinformation_view. The concrete binding that comes back fills each
 * field through the protected constructor. The atmosphereView field holds a separate binding for
 * an included layout, so those views are reached through it rather than through fields here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout;

public abstract class CydlCommodityBasicinformationViewBinding extends ViewDataBinding {
  /**
   * A binding of its own rather than a view; the widgets of the included layout, such as its
   * countdown text views, are reached as members of this object.
   */
  @NonNull
  public final CydlCommodityBasicinformationAtmosphereViewBinding atmosphereView;

  @NonNull
  public final ConstraintLayout cmmodityAdvanceDepositContainer;

  @NonNull
  public final AppCompatTextView cmmodityDeliverGoodsTv;

  @NonNull
  public final AppCompatTextView cmmodityEndPaymentTv;

  @NonNull
  public final AppCompatImageView cmmodityRodIv;

  @NonNull
  public final AppCompatTextView commdityDeliverGoodsDescTv;

  @NonNull
  public final AppCompatTextView commdityDepositDateTv;

  @NonNull
  public final AppCompatTextView commdityDepositPriceTv;

  @NonNull
  public final AppCompatImageButton commdityPresaleMarkTv;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group commodityAtmosphereShow;

  @NonNull
  public final AppCompatTextView commodityBasicAssessmentTv;

  /**
   * Another Group; visibility set on it applies to all of its referenced views together.
   */
  @NonNull
  public final Group commodityBasicHideTips;

  @NonNull
  public final AppCompatTextView commodityBasicMainPrice;

  @NonNull
  public final AppCompatImageButton commodityBasicPriceMark;

  @NonNull
  public final AppCompatTextView commodityBasicPriceSymbolTv;

  @NonNull
  public final TagsFlowLayout commodityBasicProductLabelTfl;

  @NonNull
  public final AppCompatTextView commodityBasicYigouPrice;

  @NonNull
  public final AppCompatTextView commodityGoodsDescTv;

  @NonNull
  public final AppCompatTextView commodityGoodsNameTv;

  @NonNull
  public final ConstraintLayout commodityGoodsParameterCl;

  @NonNull
  public final ConstraintLayout commodityRankingListCl;

  @NonNull
  public final AppCompatTextView commodityRankingListContentTv;

  @NonNull
  public final AppCompatImageView commodityRankingListRightTv;

  @NonNull
  public final AppCompatImageView commodityRankingListTv;

  @NonNull
  public final DrawableCenterTextView commodityRankingPriceReductionTv;

  @NonNull
  public final DrawableCenterTextView commodityRankingQuerySalesInformationTv;

  @NonNull
  public final DrawableCenterTextView commodityRankingSalesPosterTv;

  @NonNull
  public final ConstraintLayout commodityStandardContainerView;

  @NonNull
  public final AppCompatImageView commodityViewParametersIv;

  @NonNull
  public final View line0;

  /**
   * Only the reference is supplied here; the caller must set an adapter and layout manager before
   * the list shows any items.
   */
  @NonNull
  public final RecyclerView mParameterRecyclerView;

  /**
   * Called by the concrete subclass after mapBindings has located every view. _localFieldCount
   * tells ViewDataBinding how many observable fields to track. Each argument is stored as given,
   * and the final fields are never reassigned.
   */
  protected CydlCommodityBasicinformationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydlCommodityBasicinformationAtmosphereViewBinding atmosphereView,
      ConstraintLayout cmmodityAdvanceDepositContainer, AppCompatTextView cmmodityDeliverGoodsTv,
      AppCompatTextView cmmodityEndPaymentTv, AppCompatImageView cmmodityRodIv,
      AppCompatTextView commdityDeliverGoodsDescTv, AppCompatTextView commdityDepositDateTv,
      AppCompatTextView commdityDepositPriceTv, AppCompatImageButton commdityPresaleMarkTv,
      Group commodityAtmosphereShow, AppCompatTextView commodityBasicAssessmentTv,
      Group commodityBasicHideTips, AppCompatTextView commodityBasicMainPrice,
      AppCompatImageButton commodityBasicPriceMark, AppCompatTextView commodityBasicPriceSymbolTv,
      TagsFlowLayout commodityBasicProductLabelTfl, AppCompatTextView commodityBasicYigouPrice,
      AppCompatTextView commodityGoodsDescTv, AppCompatTextView commodityGoodsNameTv,
      ConstraintLayout commodityGoodsParameterCl, ConstraintLayout commodityRankingListCl,
      AppCompatTextView commodityRankingListContentTv,
      AppCompatImageView commodityRankingListRightTv, AppCompatImageView commodityRankingListTv,
      DrawableCenterTextView commodityRankingPriceReductionTv,
      DrawableCenterTextView commodityRankingQuerySalesInformationTv,
      DrawableCenterTextView commodityRankingSalesPosterTv,
      ConstraintLayout commodityStandardContainerView,
      AppCompatImageView commodityViewParametersIv, View line0, RecyclerView mParameterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atmosphereView = atmosphereView;
    this.cmmodityAdvanceDepositContainer = cmmodityAdvanceDepositContainer;
    this.cmmodityDeliverGoodsTv = cmmodityDeliverGoodsTv;
    this.cmmodityEndPaymentTv = cmmodityEndPaymentTv;
    this.cmmodityRodIv = cmmodityRodIv;
    this.commdityDeliverGoodsDescTv = commdityDeliverGoodsDescTv;
    this.commdityDepositDateTv = commdityDepositDateTv;
    this.commdityDepositPriceTv = commdityDepositPriceTv;
    this.commdityPresaleMarkTv = commdityPresaleMarkTv;
    this.commodityAtmosphereShow = commodityAtmosphereShow;
    this.commodityBasicAssessmentTv = commodityBasicAssessmentTv;
    this.commodityBasicHideTips = commodityBasicHideTips;
    this.commodityBasicMainPrice = commodityBasicMainPrice;
    this.commodityBasicPriceMark = commodityBasicPriceMark;
    this.commodityBasicPriceSymbolTv = commodityBasicPriceSymbolTv;
    this.commodityBasicProductLabelTfl = commodityBasicProductLabelTfl;
    this.commodityBasicYigouPrice = commodityBasicYigouPrice;
    this.commodityGoodsDescTv = commodityGoodsDescTv;
    this.commodityGoodsNameTv = commodityGoodsNameTv;
    this.commodityGoodsParameterCl = commodityGoodsParameterCl;
    this.commodityRankingListCl = commodityRankingListCl;
    this.commodityRankingListContentTv = commodityRankingListContentTv;
    this.commodityRankingListRightTv = commodityRankingListRightTv;
    this.commodityRankingListTv = commodityRankingListTv;
    this.commodityRankingPriceReductionTv = commodityRankingPriceReductionTv;
    this.commodityRankingQuerySalesInformationTv = commodityRankingQuerySalesInformationTv;
    this.commodityRankingSalesPosterTv = commodityRankingSalesPosterTv;
    this.commodityStandardContainerView = commodityStandardContainerView;
    this.commodityViewParametersIv = commodityViewParametersIv;
    this.line0 = line0;
    this.mParameterRecyclerView = mParameterRecyclerView;
  }

  @NonNull
  public static CydlCommodityBasicinformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CydlCommodityBasicinformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and the caller must add it to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CydlCommodityBasicinformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object so any binding component can be passed; inflateInternal inflates
    // the layout and returns its binding, and it attaches the root to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<CydlCommodityBasicinformationViewBinding>inflateInternal(inflater, R.layout.cydl_commodity_basicinformation_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CydlCommodityBasicinformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<CydlCommodityBasicinformationViewBinding>inflateInternal(inflater, R.layout.cydl_commodity_basicinformation_view, null, false, component);
  }

  public static CydlCommodityBasicinformationViewBinding bind(@NonNull View view) {
    // view is expected to be the root of a view inflated from this layout; the shared default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlCommodityBasicinformationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for view and this layout id, and the cast assumes it
    // belongs to this layout.
    return (CydlCommodityBasicinformationViewBinding)bind(component, view, R.layout.cydl_commodity_basicinformation_view);
  }
}
