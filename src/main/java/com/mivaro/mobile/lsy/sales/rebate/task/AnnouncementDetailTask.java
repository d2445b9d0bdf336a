/*
 * Builds a request for the announcement detail endpoint and turns its JSON reply into an
 * APPRuleRebateActivityDetailData bean. The network base class reads getUrl, getMethod and
 * getRequestBody to send the request, then hands the reply to onNetResponse or a failed call to
 * onNetErrorResponse. The four fields are set only by the constructors and are read when the body
 * is built.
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
import com.mivaro.mobile.lsy.sales.rebate.bean.APPRuleRebateActivityDetailData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @描述：公告明细
 */
public class AnnouncementDetailTask extends PSCSuningJsonTask {

    private String amount;
    private String type;
    private String soa;
    private String time;

    /**
     * Leaves soa and time null; getRequestBody still adds both pairs, carrying null values.
     */
    public AnnouncementDetailTask(String formatmountDouble, String status) {
        this.amount = formatmountDouble;
        this.type = status;
    }

    public AnnouncementDetailTask(String formatmountDouble, String status,String soa,String time) {
        this.amount = formatmountDouble;
        this.type = status;
        this.soa=soa;
        this.time=time;
    }

    @Override
    public int getMethod() {
        // The base task receives 0 as the request method code; every rebate task shown here
        // returns the same value.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The pairs go out in a fixed order: amount, type, soa, time.
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("amount", amount));
        parameters.add(new BasicNameValuePair("type", type));
        parameters.add(new BasicNameValuePair("soa", soa));
        parameters.add(new BasicNameValuePair("time", time));
        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_REBACK_GET_ANNOUNCEMENT_DETAIL;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A failed call becomes a result built from the error's message, after the base error
        // handler has run.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The base handler runs before parsing and its return value is discarded, so its work
        // happens even when the bean fails to parse.
        super.onNetResponse(jsonObject);
        try {
            APPRuleRebateActivityDetailData bean = GsonHelper.toType(jsonObject, APPRuleRebateActivityDetailData.class);
            // A non-null bean yields a success result carrying it; a null bean yields a bare
            // failure with no data.
            return null != bean ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing throws; the stack trace is printed and the caller gets the
        // same bare failure as for a null bean.
        return new BasicNetResult(false);
    }
}
