/*
 * Lists the callbacks a goods detail screen implements to receive results. These cover product
 * info, switching a sub-commodity, cart count, delivery areas and stores, commission and bonus
 * rules, stock, share image, negative tags, screen casting, logistics and energy subsidy data.
 * Most results come in pairs of a success method taking the parsed response and a fail method, and
 * some fail methods take the raw BaseRespBean so the screen can read the error.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LimitPriceAndBonusResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTAreaResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.MSTNewDistrictListResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ActivityTagResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CheckInventoryResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyCopywriterResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetLogisticsResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetPosShareCmmdtyImageResp;

/**
 *
 * 详情页面View
 */

public interface IProductDetailView extends IProductDetailMvpView {
    void reqInfoSuccess();

    void reqInfoFail();

    /**
     * Overload of the no-argument failure that also carries the response, letting the screen show
     * its message.
     */
    void reqInfoFail(BaseRespBean baseRespBean);

    void changeSubCmmdtyInfoSuccess(BaseRespBean baseRespBean);

    void changeSubCmmdtyInfoFail();

    void getShopCartNumResult(String num);

    void getGoodsInfoSuccess(BaseRespBean baseRespBean);

    /**
     * Receives the district list used to choose the delivery address.
     */
    void saveAreaData(MSTNewDistrictListResp mLocationList);  //获取地址

    void getStoreSaleArea(MSTAreaResp mStoreAreaResult);  //获取门店

    void getStoreSaleAreaFail(String msg);

    void showRequestLimitBonusFail(BaseRespBean baseRespBean);

    /**
     * Besides the rule data, the seller code, commodity code and merchant code type are passed so
     * the screen knows which commodity the rules belong to.
     */
    void showCommisionRuleInfo(LimitPriceAndBonusResp.LimitPriceAndBonusData data, String sellerCode,
                               String cmmdtyCode, String merchantCodeType);

    void checkStockSuccess(CheckInventoryResp result);

    void getPosShareImageSuccess(GetPosShareCmmdtyImageResp getPosShareCmmdtyImageResp);

    void onNotifyNegativeTagInfo(ActivityTagResp result);

    /**
     * Success and failure results of a request to cast the product to a screen.
     */
    void castScreenSuccess();
    void castScreenFail(BaseRespBean baseRespBean);

    void getLogisticsSuccess(GetLogisticsResp result);

    /**
     * The two energy subsidy callbacks deliver the copywriting text and the subsidy detail as
     * separate results.
     */
    void onEnergySubsidyCopywriter(EnergySubsidyCopywriterResult result);

    void onEnergySubsidyDetail(EnergySubsidyResult result);
}
