package com.mivaro.newpos.entity;

/**
 * spType is text, so compare "1" and "2" with equals.
 */
public class CStoreTKSunCodeResult {
    /**
     * spQRCode
     * 退货到达自提点二维码
     */
    public String spQRCode;

    /**
     * spType
     * 自提点类型，1代表自提点，2代表冷链配送提货点
     */
    public String spType;

    /**
     * isSupportBySp
     * 退货到达自提点按钮显示条件
     */
    public String isSupportBySp;

    /**
     * spPageUrl
     * 展示清单
     */
    public String spPageUrl;

}
