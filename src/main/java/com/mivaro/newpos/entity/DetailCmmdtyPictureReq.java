/*
 * Request fields for fetching a commodity's main pictures: commodity code, supplier code and
 * picture type as plain strings. Unlike DetailCmmdtyPicture it has no size or picture list and is
 * not Parcelable.
 */
package com.mivaro.newpos.entity;

/**
 * 商品主图信息请求字段
 * */
public class DetailCmmdtyPictureReq {
    private String cmmdtyCode;
    private String supplierCode;
    private String pictureType;


    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getPictureType() {
        return pictureType;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
