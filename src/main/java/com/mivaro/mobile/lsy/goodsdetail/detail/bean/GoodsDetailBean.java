/*
 * Gson model for the detail section of a product: HTML detail markup, HTML spec-parameter markup,
 * after-sale info and a detail video URL. Each field is bound by @SerializedName to the JSON key
 * of the same name.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsDetailBean {

    @SerializedName("detailHtml")
    private String detailHtml;
    @SerializedName("specParamsHtml")
    private String specParamsHtml;
    /**
     * This is the AfterSaleInfoVO nested in ProductInfoResp.DataBean, a different type from the
     * B2B AfterSaleInfoVO that EnergySubsidyData uses.
     */
    @SerializedName("afterSaleInfo")
    private ProductInfoResp.DataBean.AfterSaleInfoVO afterSaleInfo;
    @SerializedName("detailPartVedioUrl")
    private String detailPartVedioUrl;

    public ProductInfoResp.DataBean.AfterSaleInfoVO getAfterSaleInfo() {
        return afterSaleInfo;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public String getDetailPartVedioUrl() {
        return detailPartVedioUrl;
    }

    public String getSpecParamsHtml() {
        return specParamsHtml;
    }

    public void setAfterSaleInfo(ProductInfoResp.DataBean.AfterSaleInfoVO afterSaleInfo) {
        this.afterSaleInfo = afterSaleInfo;
    }

    public void setDetailHtml(String detailHtml) {
        this.detailHtml = detailHtml;
    }

    public void setDetailPartVedioUrl(String detailPartVedioUrl) {
        this.detailPartVedioUrl = detailPartVedioUrl;
    }

    public void setSpecParamsHtml(String specParamsHtml) {
        this.specParamsHtml = specParamsHtml;
    }



}
