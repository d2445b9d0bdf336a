/*
 * Result model for a goods detail query: product and supplier codes plus lists of selling points
 * and video entries. It only stores and returns what it is given, so either list is null unless
 * set.
 */
package com.mivaro.newpos.entity;

import java.util.List;

/**
 * @Description: 查询商品详情
 */
public class PartnerGoodsInfoResult {

    private String productCode;
    private String supplierCode;
    /**
     * Getters and setters hand over the list reference itself, so a caller's changes to a returned
     * list change this object's list too.
     */
    private List<SellingPoint> sellingPointList;
    private List<VideoInfo> videoList;

    public String getProductCode() {
        return productCode;
    }

    public List<SellingPoint> getSellingPointList() {
        return sellingPointList;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public List<VideoInfo> getVideoList() {
        return videoList;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSellingPointList(List<SellingPoint> sellingPointList) {
        this.sellingPointList = sellingPointList;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setVideoList(List<VideoInfo> videoList) {
        this.videoList = videoList;
    }
}
