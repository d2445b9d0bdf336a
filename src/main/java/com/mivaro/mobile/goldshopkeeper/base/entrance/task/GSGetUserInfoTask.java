/*
 * Network task that fetches the user record from srcmf/user/getUserV2 under the PSC base URL with
 * request method code 0 and no body parameters. A network error also posts a UserInfoEvent with
 * code 2 on the event bus, while server responses post nothing. A successful ChildInfoResp gives a
 * result carrying it, and otherwise the server message becomes the failed result's data.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.ChildInfoResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.UserInfoEvent;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

import org.json.JSONObject;

public class GSGetUserInfoTask extends LsySuningJsonTask {

    /**
     * Written only on a network error, to 2; not read in this class.
     */
    private String status;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL).append("srcmf/user/getUserV2.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        status = "2";
        EventBusProvider.postEvent(new UserInfoEvent("2"));
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            ChildInfoResp resultData = GsonHelper.toType(response, ChildInfoResp.class);
            if (resultData == null) {
                result = new BasicNetResult(false);

            } else if (resultData.isSuccess()) {
                result = new BasicNetResult(true, resultData);

            } else {
                // The message is passed as data of a failed result, not with an error code as in
                // CheckUserTask.
                result = new BasicNetResult(false, resultData.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns null rather than a list; no store code is added here.
        return null;
    }
}
