/*
 * Sends query parameters supplied by the caller to the platform maintenance commission record
 * path. The base URL is MST_LSY_BASE_URL_FOR_POS_1 rather than the order base URL used by the
 * order invoice tasks. The base class parses the reply.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务佣金记录
 */
public class GetPlatformMaintenanceCommissionRecordTask extends LsySuningJsonTask<PlatformMaintenanceCommissionRecordBean> {

    /**
     * Starts empty, so a request made before setParams has no filters.
     */
    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL_FOR_POS_1 + InterfaceURL.PSC_INVOICE_GET_PLAT_FORM_MAINTENANCE_COMMISSION_RECORD;
    }

    public void setParams(List<NameValuePair> params) {
        // Keeps the caller's list itself, so later edits to it change the next request.
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
