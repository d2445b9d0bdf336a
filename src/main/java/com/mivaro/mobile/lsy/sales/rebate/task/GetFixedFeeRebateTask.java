/*
 * Fetches the details of one irregular service fee rebate activity by its ticket bill number and
 * parses the reply into FixedFeeRebateActivitiesRespBean. The single value is fixed at
 * construction; the base task reads the URL and body, then routes the reply to onNetResponse or a
 * failed call to onNetErrorResponse, which returns a result built from the error message.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.FixedFeeRebateActivitiesRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 不定期服务费返利活动
 */
public class GetFixedFeeRebateTask extends PSCSuningJsonTask {

    private String ticketsBillNo;

    public GetFixedFeeRebateTask(String ticketsBillNo) {
        this.ticketsBillNo = ticketsBillNo;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        // The key here is spelled ticketsBillNo, with an s, whereas the cloud and app rule detail
        // tasks send ticketBillNo; each task sends only its own spelling.
        parameters.add(new BasicNameValuePair("ticketsBillNo", ticketsBillNo));
        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_REBATE_GET_IRREGULAR_REBATE_DETAIL;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            FixedFeeRebateActivitiesRespBean bean = GsonHelper.toType(jsonObject, FixedFeeRebateActivitiesRespBean.class);
            // Success depends only on the bean being non-null; its contents are not checked.
            return null != bean ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a parse exception, once its stack trace is printed.
        return new BasicNetResult(false);
    }
}
