/*
 * Holds the parameters of a POST that records a print outcome for a merge number. It tags the
 * record with business type, member ID, operator, store and source. It shares the invoicePrint
 * path prefix under Configs.mHostUrl with SundryQryReceiptInfoReq: that request reads print info,
 * while this one records it.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 上传打印结果
 */
public class SundryRecordPrintReq extends JPostParams {

    private String businessType;
    private String memberCustId;//用户id
    private String mergeNo;//单据号
    /**
     * The operator ID is set independently of memberCustId, and nothing here links or validates
     * the two.
     */
    private String operaterId;
    private String storeCode;//门店code
    private String systemSource;

    public String getBusinessType() {
        return this.businessType;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMemberCustId() {
        return this.memberCustId;
    }

    public String getMergeNo() {
        return this.mergeNo;
    }

    public String getOperaterId() {
        return this.operaterId;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public String getSystemSource() {
        return this.systemSource;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setOperaterId(String operaterId) {
        this.operaterId = operaterId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        return "/ypos/invoicePrint/recordPrintInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
