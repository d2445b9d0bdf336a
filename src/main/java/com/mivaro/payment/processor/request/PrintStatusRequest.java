/*
 * Holds the body of a JSON POST to the print platform endpoint that queries the status of a print
 * job. The job is identified by a store code and a print number, set through the setters or the
 * public fields.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 功能描述：查询打印状态
 */
public class PrintStatusRequest extends JPostParams {
    public String storeCode;
    /**
     * Kept as a string, so any leading zeros or other formatting are sent as given.
     */
    public String printNum;

    public String getPrintNum() {
        return printNum;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        return "/printPlatform/queryPrintStatus.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
