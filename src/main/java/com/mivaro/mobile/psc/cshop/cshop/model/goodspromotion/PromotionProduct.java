/*
 * Describes one product in a promotion: supplier and product codes, several prices, status and
 * failure codes, title and picture, plus a link bean. Because it extends CShopBaseModel, it can
 * also serve as the event model in CShopCallBackData. It appears in the product lists of
 * PromotionDownResult, PromotionSnatch and PromotionPriceSecondMode. Every value is a String kept
 * as received, and checkModelDataIsValid accepts any instance.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.common.UrlMapBean;

import java.io.Serializable;

/**
 * Description 电器看点 - 商品公用数据模型
 **/

public class PromotionProduct extends CShopBaseModel implements Serializable {
    /**
     * supplierCode : 0000000000
     * proPrice : 40.00
     * status : 1
     * productCode : 10051230800
     * productTitle : oppo A77 全网通4GB+64GB
     * pscode : 10051230800
     * priceTxt : 活动价/北京
     * failCode : 0000
     * engMachineFlag : 1
     */

    private String supplierCode;
    /**
     * proPrice, snPrice and arrivalPrice are all text, e.g. proPrice "40.00", so parse them to a
     * decimal type before comparing.
     */
    private String proPrice;
    private String snPrice;
    private String status;
    private String productCode;
    private String productPic;
    private String productTitle;
    private String pscode;
    private String priceTxt;
    private String failCode;
    private String engMachineFlag;
    private String arrivalPrice;

    /**
     * Link data for the product; null until setUrlMap is called.
     */
    private UrlMapBean urlMap;

    private String pimg;
    private String pcode;
    private String pname;

    public String getArrivalPrice() {
        return arrivalPrice;
    }

    public String getEngMachineFlag() {
        return engMachineFlag;
    }

    public String getFailCode() {
        return failCode;
    }

    public String getPcode() {
        return pcode;
    }

    public String getPimg() {
        return pimg;
    }

    public String getPname() {
        return pname;
    }

    public String getPriceTxt() {
        return priceTxt;
    }

    public String getProPrice() {
        return proPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getPscode() {
        return pscode;
    }

    public String getSnPrice() {
        return snPrice;
    }

    public String getStatus() {
        return status;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public UrlMapBean getUrlMap() {
        return urlMap;
    }

    public void setArrivalPrice(String arrivalPrice) {
        this.arrivalPrice = arrivalPrice;
    }

    public void setEngMachineFlag(String engMachineFlag) {
        this.engMachineFlag = engMachineFlag;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setPimg(String pimg) {
        this.pimg = pimg;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPriceTxt(String priceTxt) {
        this.priceTxt = priceTxt;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setPscode(String pscode) {
        this.pscode = pscode;
    }

    public void setSnPrice(String snPrice) {
        this.snPrice = snPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setUrlMap(UrlMapBean urlMap) {
        this.urlMap = urlMap;
    }

    @Override
    public String toString() {
        // snPrice, arrivalPrice, urlMap, pimg, pcode and pname are left out, so log lines show
        // only the longer-named set of fields.
        return "PromotionProduct{" +
                "supplierCode='" + supplierCode + '\'' +
                ", proPrice='" + proPrice + '\'' +
                ", status='" + status + '\'' +
                ", productCode='" + productCode + '\'' +
                ", productPic='" + productPic + '\'' +
                ", productTitle='" + productTitle + '\'' +
                ", pscode='" + pscode + '\'' +
                ", priceTxt='" + priceTxt + '\'' +
                ", failCode='" + failCode + '\'' +
                ", engMachineFlag='" + engMachineFlag + '\'' +
                '}';
    }

    @Override
    public boolean checkModelDataIsValid() {
        return true;
    }
}
