package com.mivaro.newpos.entity;

/**
 * 单笔收单结果
 */

public class SundrySettleOneResult {

    /**
     * Every value, amounts and dates included, is kept as an unparsed string.
     */
    public String mergeNo; //统一收单号
    public String memInCardNo; //内购卡号
    public String saleDate; //销售日期
    public String salePrice; //金额



}
