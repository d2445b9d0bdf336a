/*
 * Holds a display type, a message, a saved amount and a deficit flag as strings. getUsedBlueAFlag
 * does not store a flag; it derives "1" or "0" from the saved amount each time it is called.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * 
 * @类描述：蓝A信息
 */
public class MSTBlueAInfo {
    /**
     * 展示提示类型
     */
    private String blueADisplayType;
    /**
     * 提示
     */
    private String blueADisplayMsg;
    /**
     * 节省金额
     */
    private String realFavAmount;
    /**
     * 蓝A超悬浮标识
     */
    private String deficitFlag;


    /**
     * @return blueADisplayType:展示提示类型
     */
    public String getBlueADisplayType() {
        return blueADisplayType;
    }

    /**
     * @return blueADisplayMsg:提示
     */
    public String getBlueADisplayMsg() {
        return blueADisplayMsg;
    }

    /**
     * 节省金额大于0时返回"1"，否则返回"0"
     */
    public String getUsedBlueAFlag() {
        // A null or empty amount skips parsing and returns "0". A parseable amount returns "1"
        // only when it is strictly positive: "12.5" gives "1", while "0" and "-3" give "0".
        if (GeneralUtils.isNotNullOrZeroLenght(realFavAmount)) {
            try {
                float amount = Float.parseFloat(realFavAmount);
                if (amount > 0) {
                    return "1";
                }
            } catch (NumberFormatException e) {
                // A non-numeric amount such as "abc" is printed as a stack trace and falls through
                // to "0", so the exception never reaches callers.
                e.printStackTrace();
            }
        }
        return "0";
    }

    /**
     * @return realFavAmount:节省金额
     */
    public String getRealFavAmount() {
        return realFavAmount;
    }


    /**
     * @return 蓝A超悬浮标识
     */
    public String getDeficitFlag() {
        return deficitFlag;
    }


    /**
     * @param blueADisplayType 展示提示类型
     */
    public void setBlueADisplayType(String blueADisplayType) {
        this.blueADisplayType = blueADisplayType;
    }

    /**
     * @param blueADisplayMsg 提示
     */
    public void setBlueADisplayMsg(String blueADisplayMsg) {
        this.blueADisplayMsg = blueADisplayMsg;
    }

    /**
     * @param realFavAmount 节省金额
     */
    public void setRealFavAmount(String realFavAmount) {
        this.realFavAmount = realFavAmount;
    }

    /**
     * @param deficitFlag 蓝A超悬浮标识
     */
    public void setDeficitFlag(String deficitFlag) {
        this.deficitFlag = deficitFlag;
    }


}
