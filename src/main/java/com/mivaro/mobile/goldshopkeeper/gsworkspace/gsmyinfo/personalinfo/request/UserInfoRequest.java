/*
 * Loads the current user's profile from the getUser endpoint as a signed JSON task with no request
 * body. A reply is parsed into a ChildInfoResp, which becomes the result's data on success; on a
 * server-side failure the server message is used instead. Only a network error posts a
 * UserInfoEvent, always with code "2"; parsed replies post none.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.base.entrance.event.UserInfoEvent;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.ChildInfoResp;

import java.util.List;

import org.json.JSONObject;

/**
 * @ 描述：获取个人信息
 */

public class UserInfoRequest extends SignedJsonTask {

    private String resultCode;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The cast assumes the response is a JSONObject; any other type throws ClassCastException.
        return handleResponse((JSONObject) response);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.BASE_URL)
                .append("/user/getUser.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        BasicNetResult result;
        try {
            ChildInfoResp resp = GsonHelper.toType(jsonObject,
                    ChildInfoResp.class);
            if (resp != null) {
                if (resp.isSuccess()) {
                    // The whole ChildInfoResp, not just its inner data, is stored as the result
                    // data.
                    result = new BasicNetResult(true, resp);
                } else {
                    result = new BasicNetResult(false, resp.getMsg());
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception is swallowed and reported as a plain failure without a message,
            // and no event is posted for it.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // resultCode is set only here, so it serves only this event.
        resultCode = "2";
        SuningApplication.getInstance().postEvent(new UserInfoEvent(resultCode));
        return new BasicNetResult(false);
    }
}
