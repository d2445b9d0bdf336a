/*
 * Holds a product's long-form detail content, namely HTML blocks, a video address and an
 * after-sale VO, as a plain bean whose setters return this for chaining. Unlike LsyProductData, it
 * is not Parcelable.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

public class LsyProductDetailData {

    /**
     * 商品详情视频地址
     */
    private String detailVedioUrl;

    /**
     * 详情信息HTML格式
     */
    private String detailHtml;

    /**
     * 规格参数HTML格式
     */
    private String specParamsHtml;

    /**
     * 售后服务说明
     */
    private AfterSaleInfoVO afterSaleInfo;

    public AfterSaleInfoVO getAfterSaleInfo() {
        return afterSaleInfo;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public String getDetailVedioUrl() {
        return detailVedioUrl;
    }

    /**
     * Independent of LsyProductData's specParamsHtml; nothing here copies or compares the two
     * values.
     */
    public String getSpecParamsHtml() {
        return specParamsHtml;
    }

    /**
     * Stores the VO by reference and returns this, so a caller can chain all four setters.
     */
    public LsyProductDetailData setAfterSaleInfo(AfterSaleInfoVO afterSaleInfo) {
        this.afterSaleInfo = afterSaleInfo;
        return this;
    }

    public LsyProductDetailData setDetailHtml(String detailHtml) {
        this.detailHtml = detailHtml;
        return this;
    }

    public LsyProductDetailData setDetailVedioUrl(String detailVedioUrl) {
        this.detailVedioUrl = detailVedioUrl;
        return this;
    }

    public LsyProductDetailData setSpecParamsHtml(String specParamsHtml) {
        this.specParamsHtml = specParamsHtml;
        return this;
    }

    @Override
    public String toString() {
        // Includes the full HTML strings, so the output grows with the detail content.
        return "LsyProductDetailData{" +
                "detailVedioUrl='" + detailVedioUrl + '\'' +
                ", detailHtml='" + detailHtml + '\'' +
                ", specParamsHtml='" + specParamsHtml + '\'' +
                ", afterSaleInfo=" + afterSaleInfo +
                '}';
    }
}
