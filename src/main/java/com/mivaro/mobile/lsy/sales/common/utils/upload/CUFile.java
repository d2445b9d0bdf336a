/*
 * Upload part that adds a printer code to the form name, file name, data and content type it
 * inherits.
 */
package com.mivaro.mobile.lsy.sales.common.utils.upload;

import com.mivaro.mobile.ucwv.model.UFile;

/**
 * 这个类的描述:图片上传
 */
public class CUFile extends UFile {

    private String printerCode;

    public String getPrinterCode() {
        return printerCode;
    }

    public void setPrinterCode(String printerCode) {
        this.printerCode = printerCode;
    }
}
