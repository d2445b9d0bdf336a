/*
 * Forwards every product-row binding call to another BindGoodVH instance. A BindGoodWrapper can
 * therefore stand wherever a BindGoodVH is expected, while the actual text, tag, image and
 * visibility work comes from the wrapped object. The single field is set once in the constructor.
 * Each overridden method passes its arguments unchanged to the same-named method of that delegate.
 * The extra five-argument setProductName routes to the six-argument form, and no method here reads
 * or changes any other state, so call order and results are exactly those of the delegate.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.cmmdty.search.list.customview.GoodItemLeftView;
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.AssessmentActivityServiceView;

import java.util.List;

public class BindGoodWrapper extends BindGoodVH {
    /**
     * The object that does the real binding; this class never reassigns it after construction, and
     * every method dereferences it without a check, so a null delegate makes the first binding
     * call throw NullPointerException.
     */
    private BindGoodVH delegate;

    /**
     * Callers must pass a non-null BindGoodVH here, since nothing in the wrapper tests the
     * argument or supplies a fallback.
     */
    public BindGoodWrapper(BindGoodVH delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setProductName(TextView contentTextView, String productName, String longServName, String promotionName, List<PSCGoodsModel.KernelVo> kernelVoList, List<String> rebates) {
        delegate.setProductName(contentTextView,productName,longServName,promotionName,kernelVoList, rebates);
    }

    @Override
    public void setPraiseCount(TextView contentTextView, String praiseRate, String allPraiseDesc) {
        delegate.setPraiseCount(contentTextView,praiseRate,allPraiseDesc);
    }

    @Override
    public void setSaleCountAndVisble(TextView contentTextView, String monthSales) {
        delegate.setSaleCountAndVisble(contentTextView,monthSales);
    }

    @Override
    public void setProfileVisible(TextView textView, String profileString) {
        delegate.setProfileVisible(textView,profileString);
    }

    @Override
    public void setEstimatedProfitRate(TextView textView, String estimatedProfitRate) {
        delegate.setEstimatedProfitRate(textView,estimatedProfitRate);
    }

    /**
     * Overload for callers that have no rebate data: it fills the sixth argument with null, so the
     * delegate's six-argument setProductName must accept a null rebates list, while every other
     * argument is passed through as given.
     */
    public void setProductName(TextView contentTextView, String productName, String longServName, String promotionName, List<PSCGoodsModel.KernelVo> kernelVoList) {
        delegate.setProductName(contentTextView,productName,longServName,promotionName,kernelVoList, null);
    }

    @Override
    public void bindKernalTags(TagsFixedHorizonLayout tagsLayout, List<PSCGoodsModel.KernelVo> kernelVoList) {
        delegate.bindKernalTags(tagsLayout, kernelVoList);
    }

    @Override
    public void bindActivityTags(TagsFixedHorizonLayout tagsLayout, List<PSCGoodsModel.TagVo> tagVoList) {
        delegate.bindActivityTags(tagsLayout, tagVoList);
    }

    @Override
    public void bindGoodTags(TagsFixedHorizonLayout goodTags, List<PSCGoodsModel.TagVo> goodTagList) {
        delegate.bindGoodTags(goodTags, goodTagList);
    }

    @Override
    public void bindExplosiveTags(GoodItemLeftView goodImgLeftView, List<PSCGoodsModel.TagVo> explosiveList) {
        delegate.bindExplosiveTags(goodImgLeftView, explosiveList);
    }

    @Override
    public void bindAssessmentActServiceTags(AssessmentActivityServiceView assessmentActivityServiceView, List<List<PSCGoodsModel.TagVo>> assessmentActivityServiceList) {
        delegate.bindAssessmentActServiceTags(assessmentActivityServiceView, assessmentActivityServiceList);
    }

    @Override
    public void handleUnsale(GoodItemLeftView goodLeftFrameLayout, View productlState, String isReturn, String productCode, String brandName) {
        delegate.handleUnsale(goodLeftFrameLayout, productlState, isReturn, productCode, brandName);
    }

    @Override
    public void handleSampleVisible(TextView sampleTagImg, OnGoodsSampleClickListener onItemClickListener, TextView vehicleGoods, TextView tomallGoods,
                                    PSCGoodsModel.DataBean.DataListBean.ProductListBean productListBean) {
        // The listener and the row's ProductListBean travel together to the delegate, which gets
        // the same bean the OnGoodsSampleClickListener callbacks take, so no lookup of the clicked
        // item is needed there.
        delegate.handleSampleVisible(sampleTagImg, onItemClickListener, vehicleGoods, tomallGoods, productListBean);
    }

    @Override
    public void setSellingPoints(TextView descriptionTextview, List<String> sellingPoints) {
        delegate.setSellingPoints(descriptionTextview, sellingPoints);
    }

    @Override
    public void setPriceAndVisble(TextView priceTextview, String price) {
        delegate.setPriceAndVisble(priceTextview, price);
    }

    @Override
    public void isReservedGoods(boolean isKJTgoods, View view_shape) {
        delegate.isReservedGoods(isKJTgoods, view_shape);
    }

    @Override
    public void showGoodImg(ImageView goodImageView, List<String> imgUrls) {
        delegate.showGoodImg(goodImageView, imgUrls);
    }

    @Override
    public void changeColorBySaleStatu(boolean isReservAndSale, TextView priceTextView, TextView priceFlag) {
        delegate.changeColorBySaleStatu(isReservAndSale, priceTextView, priceFlag);
    }

    @Override
    public void showSupplierNameIfSelf(TextView supplierNameView, String invsrc) {
        delegate.showSupplierNameIfSelf(supplierNameView, invsrc);
    }

    /**
     * Two overloads share this name; this one also carries the AppCompatTextView tag view, and
     * Java selects the matching delegate overload by argument list, so each form reaches its own
     * counterpart on the delegate.
     */
    @Override
    public void showSupplierNameIfSelf(TextView supplierNameView, AppCompatTextView itemTage,String invsrc) {
        delegate.showSupplierNameIfSelf(supplierNameView,itemTage, invsrc);
    }
}
