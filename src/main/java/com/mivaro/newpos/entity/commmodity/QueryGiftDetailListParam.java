/*
 * Request parameters for the gift detail list query. The caller supplies city, product code,
 * quantity, platform code and activity code through the constructor, while shopCode and channel
 * keep their preset values. No setters follow, so an instance cannot change once built.
 */
package com.mivaro.newpos.entity.commmodity;

/**
 * 赠品详情列表请求参数
 */
public class QueryGiftDetailListParam {

    /**
     * 门店号
     */

    private String shopCode = "0000000000";

    /**
     * 城市代码
     */
    private String cityCode;

    /**
     * 商品编码
     */
    private String cmmdtyCode;

    /**
     * 购买数量
     */
    private String cmmdtyQty;

    /**
     * 标准平台code
     */
    private String stdLocatCode;

    /**
     * 指定赠品活动编码
     */
    private String activityCode;

    /**
     * 渠道
     */
    private String channel = "10";

    /**
     * 构造函数
     */
    public QueryGiftDetailListParam(String cityCode, String cmmdtyCode, String cmmdtyQty, String stdLocatCode, String activityCode) {
        // Each argument is stored as given, with no check for null or empty. The quantity is taken
        // as a string, not a number.
        this.cityCode = cityCode;
        this.cmmdtyCode = cmmdtyCode;
        this.cmmdtyQty = cmmdtyQty;
        this.stdLocatCode = stdLocatCode;
        this.activityCode = activityCode;
    }

    public String getActivityCode() {
        return activityCode;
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

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getStdLocatCode() {
        return stdLocatCode;
    }
}
