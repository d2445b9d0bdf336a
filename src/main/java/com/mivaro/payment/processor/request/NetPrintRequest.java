/*
 * Holds the body of a network print request that is sent as JSON to the print platform's plain
 * print endpoint. It carries the same six fields as NetPrintPlusRequest and differs from it only
 * in the action path. Fields can be set through setters or directly, and the overrides supply the
 * path, the host and the JSON flag.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.ReceiptOrderBean;

/**
 * 功能描述：网络打印请求
 */
public class NetPrintRequest extends JPostParams {
    public String bizKey;  //业务标识
    public String storeCode;
    public String memberName;
    public String printerSn;   //打印机SN
    /**
     * The receipt bean is kept by reference and not copied, so changes made before sending are
     * carried along.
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

    public void setReprint(boolean reprint) {
        this.reprint = reprint;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        // Swapping this path for the printPlus one is all that separates the two print requests.
        return "/printPlatform/print.do";
    }

    @Override
    public String getHost() {
        // The host is looked up from Configs.mHostUrl each time rather than kept in the request.
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
