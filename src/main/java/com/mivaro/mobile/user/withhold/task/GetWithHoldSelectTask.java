/*
 * Requests the list of withhold options for a query type and the current config with a GET, and
 * parses the reply into a WithHoldSelectListResponseBean. When that bean's code is "000000", the
 * presenter unpacks its data for getWithHoldSelectListSuccess; otherwise it shows the empty state.
 * Both constructor values are sent on each request.
 */
package com.mivaro.mobile.user.withhold.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.withhold.bean.WithHoldSelectListResponseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetWithHoldSelectTask extends PSCSuningJsonTask {
    private String queryType;
    private String withHoldSetConfig;

    /**
     * Values are captured at construction, so a task instance always queries with the arguments it
     * was built with. A different query needs a new task.
     */
    public GetWithHoldSelectTask(String queryType, String withHoldSetConfig) {
        this.queryType = queryType;
        this.withHoldSetConfig = withHoldSetConfig;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("queryType", queryType));
        nvps.add(new BasicNameValuePair("withholdSetConfig", withHoldSetConfig));
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_RECEIPT_URL + InterfaceURL.PSC_GET_WITHHOLD_SELECT;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            WithHoldSelectListResponseBean data = GsonHelper.toType(jsonObject, WithHoldSelectListResponseBean.class);
            if (data != null) {
                netResult = new BasicNetResult(true, data);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    // 0 = GET
    @Override
    public int getMethod() {
        return 0;
    }
}
