package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * Print request sent as JSON to a fixed path on Configs.mHostUrl. Per the field comments, every
 * field except content is marked non-empty.
 */
public class GeneralPrintRequestparam extends JPostParams {
    public String printerSn;//	非空	String[32]	打印机SN
    public String createUser;//	非空	String	调用人
    public String bizKey;//	非空	String	业务关键字
    public String bizType;//	非空	String	业务类型
    public String storeCode;//	非空	String	门店编号
    public String content;//	String[MAX]	打印内容

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/printPlatform/generalPrint.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
