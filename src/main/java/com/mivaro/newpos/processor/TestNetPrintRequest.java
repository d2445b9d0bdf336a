/*
 * Sends a test print for one printer: the printer serial number and store code are set through the
 * public fields or the setters, then posted as JSON to testPrint.do on Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 测试打印接口
 */
public class TestNetPrintRequest extends JPostParams {
    public String printerSn;
    public String storeCode;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getPrinterSn() {
        return printerSn;
    }

    public void setPrinterSn(String printerSn) {
        this.printerSn = printerSn;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        return "/printPlatform/testPrint.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
