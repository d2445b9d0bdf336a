/*
 * Fetches the current user's info as a JSON task with no request parameters and parses the body
 * into a ChildInfoResp. A response flagged as successful becomes a successful result carrying that
 * bean. A response flagged as failed becomes a failed result with the server message. Network
 * errors also post a UserInfoEvent with status "2" on the event bus before returning a failed
 * result.
 */
package com.mivaro.mobile.user.personcenter.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.UserInfoEvent;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.user.personcenter.bean.ChildInfoResp;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

import org.json.JSONObject;

public class GSGetUserInfoTask extends LsySuningJsonTask {

    private String status;

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL).append("srcmf/user/getUserV2.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are supplied for this request.
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        status = "2";
        EventBusProvider.postEvent(new UserInfoEvent(status));
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        try {
            // ChildInfoResp is read through its BaseRespBean type, so isSuccess and getMsg come
            // from the shared response fields. A parse error falls to the catch and gives a plain
            // failure.
            BaseRespBean loansResp = GsonHelper.toType(response, ChildInfoResp.class);
            if (loansResp != null) {
                if (loansResp.isSuccess()) {
                    netResult = new BasicNetResult(true, loansResp);
                } else {
                    netResult = new BasicNetResult(false, loansResp.getMsg());
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }

        return netResult;
    }

}
