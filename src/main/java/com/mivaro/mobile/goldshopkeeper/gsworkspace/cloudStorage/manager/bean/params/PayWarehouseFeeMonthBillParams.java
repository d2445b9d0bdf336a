/*
 * Request for paying one warehouse-fee monthly bill, identified by billId together with the
 * channel type and logged-in user name. There is no constructor with arguments and the setters
 * return void, so each field stays null until it is set in its own call.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

import com.google.gson.annotations.SerializedName;

public class PayWarehouseFeeMonthBillParams extends BaseParams {
    /**
     * 账单id
     */
    @SerializedName("billId")
    private String billId;
    /**
     * 渠道类型
     */
    @SerializedName("channelType")
    private String channelType;
    /**
     * 用户名
     */
    @SerializedName("logonUserName")
    private String logonUserName;

    public String getBillId() {
        return billId;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getLogonUserName() {
        return logonUserName;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setLogonUserName(String logonUserName) {
        this.logonUserName = logonUserName;
    }
}
