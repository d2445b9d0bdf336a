/*
 * Describes one JSON POST that saves a new address for a member. The caller fills the twelve
 * string fields through the setters, and the overrides supply the host from Configs.mHostUrl, a
 * fixed action path and the JSON flag. Nothing here checks, trims or joins the fields, so any
 * field left unset stays null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 保存新增新村地址
 */
public class SaveVillageAddressReq extends JPostParams {
    /**区县代码*/
    private String cityCode;
    /**区县名称*/
    private String cityName;
    /**区域标识*/
    private String communityCode;
    /**会员编号*/
    private String customerNo;
    /**详细地址*/
    private String detailAddress;
    /**地级市代码*/
    private String districtCode;
    /**地级市名称*/
    private String districtName;
    /**收货人手机号码*/
    private String receiverMobile;
    /**收货人名称*/
    private String receiverName;
    /**收货人电话*/
    private String receiverTel;
    /**街道代码*/
    private String townCode;
    /**街道名称*/
    private String townName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    @Override
    public String getHost() {
        // Host is read from the shared Configs.mHostUrl on every call, so a change to that field
        // affects every later call.
        return Configs.mHostUrl;
    }

    /**
     * 拼接请求Action
     */
    @Override
    public String getAction() {
        // Path is fixed and does not branch on DHConfig.isDhYMG, unlike the detail-query requests
        // in this package.
        return "/cart1/saveVillageAddress.do";
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    /**
     * Setters store each value exactly as given, with no format check on codes or phone numbers.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }


    @Override
    public boolean isJson() {
        // Returning true marks this request as JSON; this class adds no body-building code of its
        // own beyond the fields and accessors.
        return true;
    }
}
