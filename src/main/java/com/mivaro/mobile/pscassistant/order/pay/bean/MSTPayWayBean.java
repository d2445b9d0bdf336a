/*
 * Describes one payment method for the UI, combining local display data (name, code, image URL,
 * icon resources, tip) with an optional server pay type. setPayType copies the name, code and
 * image from the server type only when the mobile flag is already set, so setMobile(true) must
 * come before setPayType. isSwitchOpen is decided solely by the attached pay type's config status
 * and does not read openSwitch.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean;

import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;

/**
 * description ：UI层使用的支付方式
 */

public class MSTPayWayBean {

    /**
     * Named values for openSwitch, which starts at 1 and so matches neither of them until
     * setOpenSwitch is called.
     */
    public static final int LOCAL_OPEND = 2;
    public static final int SERVER_OPEND = 4;

    private String payWayName;
    private String payWayCode;
    private String payWayImgUrl;
    private int iconRes;
    private int disableIconRes;
    private MobilePayType.PayType mPayType;
    private String payWayTip;
    private boolean mobile;

    /**
     * Changed only through setOpenSwitch; no other method here reads it.
     */
    private int openSwitch = 1;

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
     * 服务端决定收款方式对应的SDK是否开启
     */
    public boolean isSwitchOpen() {
        // Returns true only when a pay type is attached and its config status is the exact string
        // "1". A missing type, a null status, "0" or " 1" all give false.
        return mPayType != null && "1".equals(mPayType.getConfigStatus());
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

    public MSTPayWayBean setPayType(MobilePayType.PayType mPayType) {
        this.mPayType = mPayType;
        // Because the flag is read at this point, calling setMobile(true) afterwards copies
        // nothing. For a mobile bean, a null argument throws NullPointerException on the first
        // getter. Non-mobile beans keep the name, code and image set through their own setters.
        if (isMobile()) {
            this.payWayImgUrl = mPayType.getTradeCodePic();
            this.payWayName = mPayType.getTradeCodeName();
            this.payWayCode = mPayType.getTradeCode();
        }
        return this;
    }

    /**
     * Unlike most setters here, these three return void and cannot be chained.
     */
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

    @Override
    public String toString() {
        // Leaves out disableIconRes, mobile and openSwitch, so two beans can print alike yet
        // behave differently.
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
