package com.mivaro.mobile.pscassistant.ebuydetail.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * Request of the CPS rebate (brokerage) of a goods in the customer's city and district.
 */
public class QueryGoodsRebateParams extends BaseParams {

    @SerializedName("shortGoodsCode")
    private final String shortGoodsCode;
    @SerializedName("cityCode")
    private final String cityCode;
    @SerializedName("goodsCode")
    private final String goodsCode;
    @SerializedName("supplierCode")
    private final String supplierCode;
    @SerializedName("districtCode")
    private final String districtCode;

    public QueryGoodsRebateParams(String shortGoodsCode, String cityCode, String goodsCode,
                                  String supplierCode, String districtCode) {
        this.shortGoodsCode = shortGoodsCode;
        this.cityCode = cityCode;
        this.goodsCode = goodsCode;
        this.supplierCode = supplierCode;
        this.districtCode = districtCode;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
