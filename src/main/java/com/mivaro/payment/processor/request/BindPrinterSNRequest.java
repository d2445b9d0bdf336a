/*
 * Describes a JSON POST to the printer-platform updatePrinter endpoint on the configured host that
 * pairs a printer serial number with a store code. The fields are public and also reachable
 * through getters and setters, which read and write the same two fields.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 将sn和门店id绑定
 */
public class BindPrinterSNRequest extends JPostParams {

    /**
     * Printer serial number sent together with storeCode in the same request.
     */
    public String printerSn;
    public String storeCode;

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

    @Override
    public String getAction() {
        return "/printPlatform/updatePrinter.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
