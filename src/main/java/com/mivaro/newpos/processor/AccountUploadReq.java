/*
 * POST parameters for the account upload action on the configured host, with JSON enabled. They
 * carry a pay serial number, a terminal number, a system source and a list of billing entries,
 * each set through its own plain accessor.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.BillingInfo;

import java.util.List;

public class AccountUploadReq extends JPostParams {

    //支付流水号
    private String payCode;
    //终端编号
    private String terminalNum;
    //系统来源
    private String systemSource;

    //支付类型
    private List<BillingInfo> billingInfoList;


    @Override
    public String getHost() {
        // The host is read from Configs.mHostUrl on every call, so a changed value applies to
        // requests built later.
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/misPay/accountUpload.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public List<BillingInfo> getBillingInfoList() {
        return billingInfoList;
    }

    public void setBillingInfoList(List<BillingInfo> billingInfoList) {
        this.billingInfoList = billingInfoList;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    public String getTerminalNum() {
        return terminalNum;
    }

    public void setTerminalNum(String terminalNum) {
        this.terminalNum = terminalNum;
    }
}
