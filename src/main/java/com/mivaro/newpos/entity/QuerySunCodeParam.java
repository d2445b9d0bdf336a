/*
 * Carries a QR code request for a commodity, booking activity and store, with seven string fields
 * filled through setters. The endpoint is fixed once by the useNew flag given to the constructor.
 * getAction picks between the create and query paths on the shared Configs.mHostUrl host, and
 * isJson answers true.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QuerySunCodeParam extends JPostParams {
    /**
     * Final and set only in the constructor, so one instance always targets the same action; to
     * switch endpoints, build a new instance.
     */
    private final boolean useNew;
    private String channelId;// 渠道标识
    private String salerNo;
    /**
     * The width travels as a string, with no parsing or bounds check here.
     */
    private String width;// 二维码图片宽度
    private String commodityCode;// 商品编码
    private String bookActionId;// 活动ID
    private String bookType;// 预约标识
    private String storeCode;// 门店编码

    /**
     * No no-arg constructor exists, so every caller must choose the endpoint up front.
     */
    public QuerySunCodeParam(boolean useNew) {
        this.useNew = useNew;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSalerNo(String salerNo) {
        this.salerNo = salerNo;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setBookActionId(String bookActionId) {
        this.bookActionId = bookActionId;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSalerNo() {
        return salerNo;
    }

    public String getWidth() {
        return width;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public String getBookActionId() {
        return bookActionId;
    }

    public String getBookType() {
        return bookType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        // Example: new QuerySunCodeParam(true) gives /base/createSunCode.do, while new
        // QuerySunCodeParam(false) gives /base/querySunCode.do.
        if (useNew) {
            return "/base/createSunCode.do";
        } else {
            return "/base/querySunCode.do";
        }
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
