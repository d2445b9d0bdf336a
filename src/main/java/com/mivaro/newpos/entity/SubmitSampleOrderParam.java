/*
 * Request parameters for submitting a sample order, sent as a JSON POST to the main configured
 * host. Both the host group and the endpoint path depend on DHConfig.isDhYMG. When that flag is
 * set the request uses the CSF host group and /postSample/subSampleOrder; otherwise it uses the
 * DEFAULT group and /sample/submit.do.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.payment.entity.CollectionInfo;

import java.util.List;

public class SubmitSampleOrderParam extends JPostParams {
    public List<CollectionInfo> collectionInfoList;
    public String siteCode;
    public String regPhone;
    public String regAddr;
    public String bankAccntNum;
    public String accntBank;
    public String invoiceMobile;
    public String invoiceType;
    public String invoiceForm;
    public String shoppingCartUuid;

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG){
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    /**
     * This reads the same flag as dhhost, so the path and the host group always switch together.
     */
    @Override
    public String getAction() {
        if (DHConfig.isDhYMG){
            return "/postSample/subSampleOrder";
        } else {
            return "/sample/submit.do";

        }
    }

}
