/*
 * JSON POST parameters for /cart2/saveCouponAndSubmitOrder.do: cart, cashier, member, store and
 * system-source strings plus the SaveCouponInfo list, each behind a plain getter and setter.
 * Unlike SaveCouponParamsForWarrantyParam, it does not override dhhost, so the JPostParams choice
 * applies.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

import java.util.List;

/**
 * 保存优惠券入参
 */

public class SaveCouponReq extends JPostParams {
    private String cart2No;//结算车号
    private String cashierId;//收银员
    private String memberCustId;//会员ID，银联为快键+闪惠
    private String storeCode;//门店编码
    /**
     * Set by the caller; nothing here fills in a default, so it stays null unless setSystemSource
     * runs.
     */
    private String systemSource;//系统来源, 23
    /**
     * Held by reference: setSaveCouponInfos stores the caller's list and getSaveCouponInfos
     * returns it, so later edits to that list change what this request carries.
     */
    private List<SaveCouponInfo> saveCouponInfos;//电子券信息

    public String getCart2No() {
        return cart2No;
    }

    public String getCashierId() {
        return cashierId;
    }

    @Override
    public String getHost() {
        // This Configs is com.mivaro.payment.config.Configs, not the newpos one used by
        // SaveCouponParamsForWarrantyParam. Changing the import changes which host the request
        // goes to.
        return Configs.mHostUrl;
    }

    public String getMemberCustId() {
        return memberCustId;
    }

    public List<SaveCouponInfo> getSaveCouponInfos() {
        return saveCouponInfos;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setSaveCouponInfos(List<SaveCouponInfo> saveCouponInfos) {
        this.saveCouponInfos = saveCouponInfos;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        return "/cart2/saveCouponAndSubmitOrder.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
