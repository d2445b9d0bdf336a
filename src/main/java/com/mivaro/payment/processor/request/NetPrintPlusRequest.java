/*
 * Holds the body of a network print request that is sent as JSON to the print platform's printPlus
 * endpoint on the configured host. Callers fill the six fields through the setters, or directly
 * because the fields are public. The three overrides at the end give the JPostParams base class
 * the endpoint path, the host and the JSON flag.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.ReceiptOrderBean;

/**
 * 功能描述：网络打印
 */
public class NetPrintPlusRequest extends JPostParams {
    public String bizKey;  //业务标识
    public String storeCode;
    public String memberName;
    public String printerSn;   //打印机SN
    /**
     * Kept by reference, so any change made to the bean after it is set and before sending ends up
     * in the request.
     */
    public ReceiptOrderBean receiptOrder;
    public boolean reprint;    //补打标记

    public String getBizKey() {
        return bizKey;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPrinterSn() {
        return printerSn;
    }

    public ReceiptOrderBean getReceiptOrder() {
        return receiptOrder;
    }

    public boolean getReprint() {
        return reprint;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setBizKey(String bizKey) {
        this.bizKey = bizKey;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPrinterSn(String printerSn) {
        this.printerSn = printerSn;
    }

    public void setReceiptOrder(ReceiptOrderBean receiptOrder) {
        this.receiptOrder = receiptOrder;
    }

    /**
     * Returns the same reprint field as getReprint above, so both accessors always agree.
     */
    public boolean isReprint() {
        return reprint;
    }

    public void setReprint(boolean reprint) {
        this.reprint = reprint;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        // This path is the only thing that sets this class apart from NetPrintRequest; the fields
        // match field for field.
        return "/printPlatform/printPlus.do";
    }

    @Override
    public String getHost() {
        // Configs.mHostUrl is read on each call rather than stored, so a host change at runtime
        // applies to requests built after it.
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
