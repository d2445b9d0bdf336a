/*
 * Requests records for one store over a time range and parses the reply into a
 * GsWithdrawalRecordBean. There is no constructor argument: the caller sets store code, start time
 * and end time through the three setters. getRequestBody reads those fields when the body is
 * needed, so each setter must be called first or the body carries null values. Outcomes reduce to
 * a success result with the bean or a failure result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWithdrawalRecordBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSGetWithdrawalRecordTask extends GSSuningJsonTask {
    /**
     * All three fields start null, and only the setters below fill them.
     */
    private String storeCode;
    private String startTime;
    private String endTime;


    @Override
    public List<NameValuePair> getRequestBody() {
        // Built fresh on each call, in the fixed order storeCode, startTime, endTime, from the
        // field values at that moment. The time strings are passed as given, so their format is
        // whatever the caller supplies.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode",storeCode));
        params.add(new BasicNameValuePair("startTime",startTime));
        params.add(new BasicNameValuePair("endTime",endTime));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // A new buffer keeps the base URL constant unchanged while the path is appended.
        return sb.append("weidian/withdrawal/getlEarningsByTime.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Errors carry no data to the listener.
        return new BasicNetResult(false);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Despite its name, this sets the storeCode field, the value sent under the storeCode key.
     */
    public void setmStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            // A null parse result and a caught exception both end as failure; only a non-null bean
            // is passed on as success.
            GsWithdrawalRecordBean bean = GsonHelper.toType(response,GsWithdrawalRecordBean.class);
            if(null != bean){
                return new BasicNetResult(true,bean);
            }else {
                return new BasicNetResult(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Method code 0, as in the other read tasks here.
        return 0;
    }
}
