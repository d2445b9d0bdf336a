/*
 * Holds the print number and store code for a print status query, sent as a JSON POST to the
 * status action on the configured host.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class PrintStatusRequest extends JPostParams {
    public String printNum;
    public String storeCode;

    @Override
    public String getAction() {
        return "/printPlatform/queryPrintStatus.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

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
}
