/*
 * Fetches service details for a service order from the getServiceDetail endpoint, sending
 * serviceOrderCode and serviceType as two parameters. Parsing the reply is left to
 * SimpleSuningJsonTask, whose type argument and getJsonBeanClass both name
 * InstallServiceInfoResult.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.pscassistant.order.pay.task.SimpleSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.InstallServiceInfoResult;

import java.util.ArrayList;
import java.util.List;

public class MSTGetInstallServiceTask extends SimpleSuningJsonTask<InstallServiceInfoResult> {

    private String serviceOrderCode;
    private String serviceType;

    /**
     * Both values are stored as given and sent unchanged; no null checks are made.
     */
    public MSTGetInstallServiceTask(String serviceOrderCode,String serviceType){
        this.serviceOrderCode = serviceOrderCode;
        this.serviceType = serviceType;
    }
    @Override
    protected Class<InstallServiceInfoResult> getJsonBeanClass() {
        return InstallServiceInfoResult.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("serviceOrderCode",serviceOrderCode));
        params.add(new BasicNameValuePair("serviceType",serviceType));
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "order/sale/getServiceDetail.tk";
    }
}
