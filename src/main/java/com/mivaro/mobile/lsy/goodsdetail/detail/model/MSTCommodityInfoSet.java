/*
 * Gathers the results of separate requests for one commodity into one object: detail data, product
 * data, the logistics response and a list of PhoneScoreInfo entries. Three of the fields are
 * public and also have getters and setters, so a direct field write and a setter call change the
 * same state.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetLogisticsResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductData;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductDetailData;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.PhoneScoreInfo;

import java.util.List;

/**
 * 商品信息聚合实体类
 */
public class MSTCommodityInfoSet {
    /**
     * Has no accessor, so it is read and written only as a public field.
     */
    public String funcKey;
    public MSTProductDetailData goodsDetailBean;
    public MSTProductData productInfoBean;
    public GetLogisticsResp logisticsResp;
    /**
     * Unlike the other fields it is private, so it is reached only through getmList and setmList.
     */
    private List<PhoneScoreInfo> mList;//评论

    public MSTProductDetailData getGoodsDetailBean() {
        return goodsDetailBean;
    }

    public void setGoodsDetailBean(MSTProductDetailData goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    public GetLogisticsResp getLogisticsResp() {
        return logisticsResp;
    }

    public void setLogisticsResp(GetLogisticsResp logisticsResp) {
        this.logisticsResp = logisticsResp;
    }

    public MSTProductData getProductInfoBean() {
        return productInfoBean;
    }

    public void setProductInfoBean(MSTProductData productInfoBean) {
        this.productInfoBean = productInfoBean;
    }

    public void clearDataAttache() {
    }

    public List<PhoneScoreInfo> getmList() {
        return mList;
    }

    public void setmList(List<PhoneScoreInfo> mList) {
        this.mList = mList;
    }
}
