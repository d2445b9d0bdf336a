/*
 * Contract for the goods detail page's data requests: cart count, review count and paged review
 * list, specs, base and web detail info, services, delivery address, usable coupons and sale tags.
 * Each method only starts a request and returns nothing.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsServerParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;

import java.util.List;

public interface PSCGoodsDetailDataSource {
    void getShopCartNumber();

    void getEvaluateNumber(EvaluateProduct goodsParams);

    void getGoodStandard(String cmmdtyCode, String shopCode);

    void getHomeList(EvaluateProduct goodsParams, int pageNum);

    void getGoodsBaseInfo(String cmmdtyCode, String shopCode);

    void getGoodsDetailInfo(WebTaskParams webParams);

    void getGoodsServerInfo(GoodsServerParams pscGoodsDetailServerParams);

    void getAddress();

    void obtainUsableCouponInfo(String cmmCode, String supplierCmmCode, String supplierCode);

    void queryNegativeSaleTag(List<String> taskParams);
}
