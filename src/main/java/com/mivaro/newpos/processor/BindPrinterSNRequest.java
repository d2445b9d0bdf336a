/*
 * Request parameters that pair a printer serial with a store. printerSn and storeCode are public
 * fields that also have getters and setters. The overrides fix the host to Configs.mHostUrl, the
 * action to the printer update path, and isJson to true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 绑定打印机sn
 *
 */
public class BindPrinterSNRequest extends JPostParams {

    public String printerSn;
    public String storeCode;

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getAction() {
        return "/printPlatform/updatePrinter.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getPrinterSn() {
        return printerSn;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setPrinterSn(String printerSn) {
        this.printerSn = printerSn;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
