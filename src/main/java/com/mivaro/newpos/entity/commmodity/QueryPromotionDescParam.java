/*
 * Request parameters for the product promotion description query. The constructor fills store,
 * city, product code, reference price and platform code. supplierCode and sslFlag are optional and
 * set afterwards, terminalId and channel start with preset values, and the public shopCode is left
 * unset. All values are strings.
 */
package com.mivaro.newpos.entity.commmodity;

/**
 * 查询商品营销描述请求参数
 */
public class QueryPromotionDescParam {

    /**
     * 门店号
     */
    public String shopCode;

    /**
     * 渠道
     */
    public String channel = "10";

    /**
     * 城市代码
     */
    private String cityCode;

    /**
     * 商品编码
     */
    private String cmmdtyCode;

    /**
     * 默认传入"CLIENT"
     */
    private String terminalId = "CLIENT";

    /**
     * 商品参考价
     */
    private String referencePrice;

    /**
     * 标准平台code
     */
    private String stdLocatCode;

    /**
     * 厂商code
     */
    private String supplierCode;

    /**
     * 商品所属门店
     */
    private String storeCode;

    /**
     * This field has no default and the constructor does not set it, so it stays null unless
     * setSslFlag is called.
     */
    private String sslFlag;

    /**
     * The store argument goes into storeCode, not shopCode. shopCode has to be assigned through
     * its public field, or it stays null.
     */
    public QueryPromotionDescParam(String storeCode, String cityCode, String cmmdtyCode, String referencePrice, String stdLocatCode) {
        this.storeCode = storeCode;
        this.cityCode = cityCode;
        this.cmmdtyCode = cmmdtyCode;
        this.referencePrice = referencePrice;
        this.stdLocatCode = stdLocatCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSslFlag() {
        return sslFlag;
    }

    public String getStdLocatCode() {
        return stdLocatCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    /**
     * terminalId has no setter, so every instance reports CLIENT.
     */
    public String getTerminalId() {
        return terminalId;
    }

    public void setSslFlag(String sslFlag) {
        this.sslFlag = sslFlag;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
