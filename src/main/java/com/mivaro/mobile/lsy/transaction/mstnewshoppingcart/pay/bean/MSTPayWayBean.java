/*
 * Describes one payment option for display: a name, a code, an image URL or local icon resources,
 * a tip, and the server pay type behind it. Most setters return the instance for chaining, but the
 * name, code and image URL setters return void. When the option is flagged mobile, setPayType
 * copies the name, code and image from the pay type, so setMobile(true) has to be called before
 * setPayType.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;

public class MSTPayWayBean {
    private String payWayName;
    private String payWayCode;
    private String payWayImgUrl;
    private int iconRes;
    private MobilePayType.PayType mPayType;
    private String payWayTip;
    private int disableIconRes;
    /**
     * Starts at 1 and changes only through setOpenSwitch; isSwitchOpen does not read it.
     */
    private int openSwitch = 1;
    private boolean mobile;
    public static final int LOCAL_OPEND = 2;
    public static final int SERVER_OPEND = 4;


    public int getDisableIconRes() {
        return disableIconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getOpenSwitch() {
        return openSwitch;
    }

    public MobilePayType.PayType getPayType() {
        return mPayType;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public String getPayWayImgUrl() {
        return payWayImgUrl;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public String getPayWayTip() {
        return payWayTip;
    }

    public boolean isMobile() {
        return mobile;
    }

    /**
     * Open only when a pay type is set and its active flag is exactly "1"; a null pay type or any
     * other flag, including null, gives false.
     */
    public boolean isSwitchOpen() {
        return mPayType != null && "1".equals(mPayType.getActiveFlag());
    }

    public MSTPayWayBean setDisableIconRes(int disableIconRes) {
        this.disableIconRes = disableIconRes;
        return this;
    }

    public MSTPayWayBean setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public MSTPayWayBean setMobile(boolean mobile) {
        this.mobile = mobile;
        return this;
    }

    public MSTPayWayBean setOpenSwitch(int openSwitch) {
        this.openSwitch = openSwitch;
        return this;
    }

    /**
     * With mobile true, payType must be non-null because its getters are called. With mobile
     * false, only mPayType changes, and the name, code and image fields keep their earlier values.
     */
    public MSTPayWayBean setPayType(MobilePayType.PayType payType) {
        this.mPayType = payType;
        if (isMobile()) {
            this.payWayImgUrl = payType.getTradeCodePic();
            this.payWayName = payType.getTradeName();
            this.payWayCode = payType.getTradeCode();
        }
        return this;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public void setPayWayImgUrl(String payWayImgUrl) {
        this.payWayImgUrl = payWayImgUrl;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public MSTPayWayBean setPayWayTip(String payWayTip) {
        this.payWayTip = payWayTip;
        return this;
    }

    /**
     * Leaves out disableIconRes, openSwitch and mobile.
     */
    @Override
    public String toString() {
        return "MSTPayWayBean{" +
                "payWayName='" + payWayName + '\'' +
                ", payWayCode='" + payWayCode + '\'' +
                ", payWayImgUrl='" + payWayImgUrl + '\'' +
                ", iconRes=" + iconRes +
                ", mPayType=" + mPayType +
                ", payWayTip='" + payWayTip + '\'' +
                '}';
    }
}
