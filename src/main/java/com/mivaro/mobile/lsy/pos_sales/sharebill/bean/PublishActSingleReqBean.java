/*
 * Holds the request fields for publishing one single-product poster: goods codes and type, an
 * offline price, the poster image and share text, the store and area, and the chosen mother set's
 * code and name. Every field is a string, null unless set.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import java.io.Serializable;

public class PublishActSingleReqBean implements Serializable {

    public String snCmmdtyCode;         //子码
    public String cmmdtyType;           //商品类型
    public String goodsCode;            //苏宁国际码
    public String actLinePrice;         //套系价格（线下 实际售卖价格）
    public String activityImg;          //海报图片
    public String storeCode;            //门店编码
    public String distributorCode;      //区域编码
    public String storeAddress;         //门店地址
    public String storeTel;             //门店电话
    public String shareCopywriting;     //分享文案
    public String motherSetCode;          //套系code
    public String motherSetName;              //套系名称
}
