/*
 * Parameters applying for network-print access on the configured host, with JSON enabled. The
 * public fields carry the creator, store and branch, the printer count as a string, and the
 * printer name in remark.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 申请网络打印
 */

public class ApplyNetPrintRequest extends JPostParams {
    /**
     * 商家用户id（收银人id）
     */
    public String createUser;

    /**
     * 门店编码
     */
    public String storeCode;
    /**
     * 分店编码
     */
    public String branchCode;

    /**
     * 打印器数量
     */
    public String printerNum;

    /**
     * 打印机名称
     */
    public String remark;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/printPlatform/applicationAccess.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
