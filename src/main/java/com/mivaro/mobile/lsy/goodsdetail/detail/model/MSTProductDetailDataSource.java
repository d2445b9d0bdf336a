/*
 * Declares the requests the goods-detail screen can start. Every method returns void, so results
 * arrive elsewhere rather than as return values. In MSTProductDetailRepository each call becomes a
 * network task tagged with a numeric id.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PosShareCmmdtyParams;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ReqCmmdtyDetailParams;

import java.util.List;

/**
 * 商品总控类
 */

public interface MSTProductDetailDataSource {

    /**
     * Implementations receive arguments by position, so callers must follow the order cmmdtyCode,
     * supplierCode, vendorCode whatever names an implementation uses.
     */
    void changeSubCmmdtyInfo(String cmmdtyCode, String supplierCode, String vendorCode);

    /**
     * 自提门店查询
     */
    void getLogistics(String cmmdtyCode, String supplierCode, StoreInfo storeInfo, String districtCode, String locatePartyCode);

    /**
     * 出库送 门店查询
     */
    void getLogistics(String cmmdtyCode, String supplierCode, String districtCode, String locatePartyCode);

    void getPosShareCmmdtyImage(PosShareCmmdtyParams posShareCmmdtyParams);

    void getProductInfo(ReqCmmdtyDetailParams reqCmmdtyDetailParams);

    void getShopCartNum();

    void getWxACode(String cmmdtyCode, String supplierCode);

    void queryNegativeSaleTag(List<String> cmmdtyCodeList);

    /**
     * 门店销售区域查询
     */
    void queryStoreSaleAreaInfo(String storeCode);

    /**
     * 获取区域编码
     *
     * @param cityCode 城市编码
     */
    void reqAccountInfo(String cityCode);

    void requestInfo(String cmmdtyCode);

    void requestLimitBonus(List<NameValuePair> params);

    /**
     * The four strings are forwarded in this order to the task in MSTProductDetailRepository.
     */
    void toupin(String cmmdtyCode, String supplierCode, String inputIntegralNum, String isVersionInfo);

}
