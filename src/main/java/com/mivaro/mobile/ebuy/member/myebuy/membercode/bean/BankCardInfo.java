package com.mivaro.mobile.ebuy.member.myebuy.membercode.bean;

import org.json.JSONObject;

/**
 * A payment channel of the member-code pay list (bank card, EPP balance, Alipay, or a list row such
 * as "show more"): its type, channel, last card digits, statistics ids and whether it is the
 * default.
 */
public class BankCardInfo {
    private String cardType;
    private String payChannelCode;
    private String payChannelName;
    private String lastCardNo;
    private String pId;
    private String point;
    private boolean isDefault;
    private boolean exposure;

    public BankCardInfo() {
    }

    public BankCardInfo(JSONObject json) {
        cardType = json.optString("cardType");
        payChannelCode = json.optString("payChannelCode");
        payChannelName = json.optString("payChannelName");
        lastCardNo = json.optString("lastCardNo");
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public String getLastCardNo() {
        return lastCardNo;
    }

    public void setLastCardNo(String lastCardNo) {
        this.lastCardNo = lastCardNo;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isExposure() {
        return exposure;
    }

    public void setExposure(boolean exposure) {
        this.exposure = exposure;
    }
}
