/*
 * Carries one product's delivery and installation scheduling options: a supplier phone, product
 * and merchant codes, a Y/N install flag, and lists of arrival and install entries. It only stores
 * values. Nothing here ties installationInfoList to needInstall, so either list may be null or
 * empty whatever the flag holds.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import java.util.List;

public class MSTDeliveryTimeBean {
    private String supplierTelephone;//供应商电话
    private String cmmdtyCode; //商品code
    private String distributorCode;//商家code,送货信息
    private List<MSTArriveInfoBean> arrivalInfoList;//送货信息
    /**
     * Kept as the text Y or N, not as a boolean; any other string is stored unchanged.
     */
    private String needInstall; //是否需要安装:Y:需要;N：不需要
    private List<MSTInstallInfoBean> installationInfoList;//安装信息

    /**
     * Both list getters return the stored list itself, so changes to it change this bean.
     */
    public List<MSTArriveInfoBean> getArrivalInfoList() {
        return arrivalInfoList;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public List<MSTInstallInfoBean> getInstallationInfoList() {
        return installationInfoList;
    }

    public String getNeedInstall() {
        return needInstall;
    }

    public String getSupplierTelephone() {
        return supplierTelephone;
    }

    public void setArrivalInfoList(List<MSTArriveInfoBean> arrivalInfoList) {
        this.arrivalInfoList = arrivalInfoList;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setInstallationInfoList(List<MSTInstallInfoBean> installationInfoList) {
        this.installationInfoList = installationInfoList;
    }

    public void setNeedInstall(String needInstall) {
        this.needInstall = needInstall;
    }

    public void setSupplierTelephone(String supplierTelephone) {
        this.supplierTelephone = supplierTelephone;
    }
}
