/*
 * Sends a single name or phone change to the modifyUser endpoint as a signed JSON task.
 * setCallback must supply the data first, since getRequestBody reads it. Replies pass from
 * onNetResponse to handleResponse, which parses a BaseRespBean, posts a UserInfoEvent with "1" or
 * "2" and returns a BasicNetResult. Network errors go to onNetErrorResponse, which also posts "2".
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.base.entrance.event.UserInfoEvent;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.task.PersonalInfoData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ 描述：修改个人信息
 */

public class ModifyUserRequest extends SignedJsonTask {

    /**
     * Read only in getRequestBody; if it is null there, a NullPointerException is thrown.
     */
    private PersonalInfoData callback;
    private String resultCode;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The cast assumes the response is a JSONObject; any other type throws ClassCastException.
        return handleResponse((JSONObject) response);
    }

    public void setCallback(PersonalInfoData callback) {
        this.callback = callback;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.BASE_URL)
                .append("/user/modifyUser.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The data's name field is used as a selector, "name" or "tel", and its phone field
        // carries the value sent for whichever was chosen. The other parameter goes out as an
        // empty string. Example: name "tel" with phone X sends name="" and phone=X.
        String flag = callback.getName();
        if (flag.equals("name")) {
            list.add(new BasicNameValuePair("name", callback.getPhone()));
            list.add(new BasicNameValuePair("phone", ""));
        } else if (flag.equals("tel")) {
            list.add(new BasicNameValuePair("name", ""));
            list.add(new BasicNameValuePair("phone", callback.getPhone()));
        }
        // Any other selector value gives an empty body, and a null selector throws
        // NullPointerException on equals.
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        BasicNetResult result;
        // Set before parsing, so a parsed failure posts code "2"; success sets "1".
        resultCode = "2";
        try {
            BaseRespBean resp = GsonHelper.toType(jsonObject,
                    BaseRespBean.class);
            if (resp != null) {
                if (resp.isSuccess()) {
                    resultCode = "1";
                    result = new BasicNetResult(true, resp);
                } else {
                    result = new BasicNetResult(false, resp.getMsg());
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        // Posted on every path, including parse exceptions, so exactly one event follows each
        // parsed reply.
        SuningApplication.getInstance().postEvent(new UserInfoEvent(resultCode));
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors also post code "2", like a parsed failure.
        resultCode = "2";
        SuningApplication.getInstance().postEvent(new UserInfoEvent(resultCode));
        return new BasicNetResult(false);
    }
}
