/*
 * Parameter bean for a call to queryReserveGuide.do on Configs.mHostUrl. The caller fills custNo,
 * storeCode and staffId through the setters before handing the object to the request code. isJson
 * always returns true, so the request is marked as JSON.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 传入信手买参数获取信息
 */
public class VBuyReq extends JPostParams {
    private String custNo;
    private String storeCode;
    private String staffId;

    /**
     * Fields start as null; each one stays null until its setter is called.
     */
    public VBuyReq() {
    }

    @Override
    public String getAction() {
        return "/storeMenber/queryReserveGuide.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    /**
     * Fixed at true, unlike VerifyCodeRequest, where the answer depends on DHConfig.isDhYMG.
     */
    @Override
    public boolean isJson() {
        return true;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
