/*
 * Declares the binding steps for one goods row in the search result list. Each abstract method
 * takes some of the row's views plus values from PSCGoodsModel, and sets their text, images,
 * colours or visibility. BindGoodVHImpl is the implementation given alongside it. This type has no
 * fields, so any state a binding needs lives in the subclass.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.cmmdty.search.list.customview.GoodItemLeftView;
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.AssessmentActivityServiceView;

import java.util.List;

public abstract class BindGoodVH {
    public abstract void handleSampleVisible(TextView styleLabel, OnGoodsSampleClickListener onItemOutSampleClickListener, TextView freeInventoryLabel, TextView sampleApplicationButton, PSCGoodsModel.DataBean.DataListBean.ProductListBean productEntity);

    public abstract void changeColorBySaleStatu(boolean isHit, TextView productNameTV, TextView sellingPointTV);

    public abstract void isReservedGoods(boolean supportInventory, @NonNull View reserverView);

    /**
     * salePrice, atPresentPrice and unsaleTips together decide whether priceLayout is shown and
     * what unsale text the left view gets.
     */
    public abstract void handleUnsale(@NonNull GoodItemLeftView itemLeftView, @NonNull View priceLayout, String salePrice, String atPresentPrice, String unsaleTips);

    public abstract void bindAssessmentActServiceTags(@NonNull AssessmentActivityServiceView selfSupportServiceView, List<List<PSCGoodsModel.TagVo>> markLabels);

    public abstract void bindActivityTags(@NonNull TagsFixedHorizonLayout layout, @NonNull List<PSCGoodsModel.TagVo> promDetailList);

    public abstract void bindExplosiveTags(@NonNull GoodItemLeftView goodItemLeftView, @NonNull List<PSCGoodsModel.TagVo> explosiveTags);

    public abstract void bindGoodTags(@NonNull TagsFixedHorizonLayout layout, @NonNull List<PSCGoodsModel.TagVo> tagVos);

    public abstract void bindKernalTags(@NonNull TagsFixedHorizonLayout layout, @NonNull List<PSCGoodsModel.KernelVo> kernelVos);

    public abstract void setEstimatedProfitRate(TextView view, String originalHitProfitRate);


    public abstract void setPraiseCount(@NonNull TextView view, String praiseRate, String praiseCnt);


    public abstract void setPriceAndVisble(@NonNull TextView view, String price);

    /**
     * value is the product name. In BindGoodVHImpl, hollowTxt, the first selling point and whether
     * kernelList is empty change how the name is decorated and how many lines it may use.
     */
    public abstract void setProductName(@NonNull TextView view, String hollowTxt, String value, String keyword, List<PSCGoodsModel.KernelVo> kernelList, List<String> sellpoint);

    public abstract void setProfileVisible(@NonNull TextView view, String profileRate);

    public abstract void setSaleCountAndVisble(@NonNull TextView view, String saleCnt);

    public abstract void setSellingPoints(@NonNull TextView view, List<String> sellPoint);

    public abstract void showGoodImg(@NonNull ImageView view, List<String> goodImgs);

    /**
     * There are two overloads. The longer one also sets the visibility of a store-name view
     * alongside the supplier mark.
     */
    public abstract void showSupplierNameIfSelf(@NonNull TextView selfMark, String supplier);

    public abstract void showSupplierNameIfSelf(@NonNull TextView selfMark, @NonNull AppCompatTextView storeNameTxt, String supplier);


}
