/*
 * Groups what a goods detail view works from: the base product data, the detail data, a list of
 * PhoneScoreInfo entries, a logistics reply and a funcKey string. Most fields are public and also
 * have getters and setters, so both routes read and write the same references. isPackage reads
 * productInfoBean, so that field must be set before it is called.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetLogisticsResp;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.PhoneScoreInfo;

import java.util.List;

public class LsyCommodityInfoSet {

    public String funcKey;
    public LsyProductData productInfoBean;
    public LsyProductDetailData goodsDetailBean;
    private List<PhoneScoreInfo> mList;
    public GetLogisticsResp logisticsResp;


    public LsyProductDetailData getGoodsDetailBean() {
        return goodsDetailBean;
    }

    public GetLogisticsResp getLogisticsResp() {
        return logisticsResp;
    }

    public LsyProductData getProductInfoBean() {
        return productInfoBean;
    }

    public List<PhoneScoreInfo> getmList() {
        return mList;
    }

    /**
     * 判断是否是组合商品
     *
     * @return false 不是组合商品， true 是组合商品
     */
    public boolean isPackage() {
        // Calling equals on the literal makes a null flag give false, but a null productInfoBean
        // throws NullPointerException.
        return "1".equals(productInfoBean.getCombinationFlag());
    }

    public void setGoodsDetailBean(LsyProductDetailData goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    public void setLogisticsResp(GetLogisticsResp logisticsResp) {
        this.logisticsResp = logisticsResp;
    }

    public void setProductInfoBean(LsyProductData productInfoBean) {
        this.productInfoBean = productInfoBean;
    }

    public void setmList(List<PhoneScoreInfo> mList) {
        this.mList = mList;
    }
}
