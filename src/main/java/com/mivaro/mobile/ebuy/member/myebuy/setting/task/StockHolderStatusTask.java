/*
 * Network task that fetches the stock holder status and adds no request parameters. On errCode "0"
 * it returns a successful result holding a StockHolderBasicInfo, built from the data object when
 * present and empty otherwise, with its audit state set; any other response or a network error
 * gives a failed result with no data.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.task;

import com.mivaro.mobile.ebuy.member.myebuy.setting.model.StockHolderBasicInfo;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取股东状态接口
 */

public class StockHolderStatusTask extends SuningJsonTask {

    @Override
    public String getUrl() {
        return SuningUrl.MRS_SUNING_COM + "mrs-web/identification/app/getStockHolderStatus.htm";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object obj) {
        return parseResponse((JSONObject) obj);
    }

    public SuningNetResult parseResponse(JSONObject response) {
        if ("0".equals(response.optString("errCode"))) {
            // Read from the top level of the response, not from data; a missing value reads as 0.
            int state = response.optInt("auditState");
            JSONObject data = response.optJSONObject("data");
            StockHolderBasicInfo info;
            if (data != null) {
                info = new StockHolderBasicInfo(data);
            } else {
                info = new StockHolderBasicInfo();
            }
            // Set after construction, so it applies to both the parsed and the empty info.
            info.setAuditState(state);
            return new BasicNetResult(true, info);
        }
        return new BasicNetResult(false);
    }
}
