/*
 * Submits invoice type, title and taxpayer number for a sample cart as a JSON POST;
 * DHConfig.isDhYMG picks the CSF host type and /postSample/submitInvoice, otherwise the DEFAULT
 * host type and /sample/submitInvoice.do.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * @描述 样板间提交发票内容
 */

public class SaveSampleInvoiceParam extends JPostParams {

    public String shoppingCartUuid;
    public String invoiceType;
    public String invoiceTittle;
    public String taxPayerNo;

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    /**
     * Reads the flag again rather than sharing the result of dhhost(), so both must be called
     * while the flag is unchanged for host and path to match.
     */
    @Override
    public String getAction() {
        return DHConfig.isDhYMG ? "/postSample/submitInvoice" : "/sample/submitInvoice.do";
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
