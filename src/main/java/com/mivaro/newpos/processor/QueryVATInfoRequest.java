/*
 * Looks up a member's VAT invoice details by custNum, with requestWhich choosing which of two
 * services answers.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询会员增票信息
 */
public class QueryVATInfoRequest extends JPostParams {


    public String custNum;
    @JsonIgnore
    public String requestWhich;

    @Override
    public String getAction() {
        // getAction and getHost test the same value. "01" gives the YMG host with its service
        // path; any other value, null included, gives the main host with the "/storeMenber/..."
        // path.
        if ("01".equals(requestWhich)) {
            return "nsfcsf-web/onlineSettleCartRsfService/queryMemberVatInvoiceInfo";
        } else
            return "/storeMenber/queryMemberVatInvoiceInfo.do";
    }

    @Override
    public String getHost() {
        if ("01".equals(requestWhich)) {
            return Configs.YMG_URL;
        } else {
            return Configs.mHostUrl;
        }
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
