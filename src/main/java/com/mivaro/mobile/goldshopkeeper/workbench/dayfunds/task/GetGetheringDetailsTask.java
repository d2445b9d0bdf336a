/*
 * Requests the detail of a single settlement record, identified by settlementId, and wraps the
 * parsed reply as a result. setParam must supply the id before getRequestBody builds its one query
 * pair, and an unset id is sent as null. GsonHelper turns the JSON into a GSgetheringDetailBean.
 * Only a non-null bean whose isSuccess() is true is returned as success with the bean attached.
 * Network errors return a result carrying the error message after the superclass handler has run.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.dayfunds.bean.GSgetheringDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * POS机每笔流水详情信息
 */
public class GetGetheringDetailsTask extends GSSuningJsonTask {
    private String settlementId;

    // 0: GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("settlementId", settlementId));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer requestUrl = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("finance/report/getReportDetail.tk");
        return requestUrl.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The superclass handler sees the error before this task reduces it to its message.
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }


    public void setParam(String settlementId) {
        this.settlementId = settlementId;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {

            GSgetheringDetailBean gatheringDetai = GsonHelper.toType(jsonObject, GSgetheringDetailBean.class);
            if (gatheringDetai != null && gatheringDetai.isSuccess()) {
                return new BasicNetResult(true, gatheringDetai);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
