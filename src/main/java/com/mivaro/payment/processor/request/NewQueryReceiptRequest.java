/*
 * Describes a JSON POST to the invoice-print endpoint, which queries a receipt together with its
 * active print information. There are no setters, so callers assign the four public fields
 * directly. The host is read from Configs.mHostUrl.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 功能描述：查询发票，同时查询激活打印信息
 */
public class NewQueryReceiptRequest extends JPostParams {
    public String mergeNo;
    public String systemSource;
    public String memberCode;
    public String queryType;

    @Override
    public String getAction() {
        return "/cct/invoicePrint/queryReceiptWithActivePrintInfo.do";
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
