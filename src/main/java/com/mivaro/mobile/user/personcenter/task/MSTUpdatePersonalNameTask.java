/*
 * Saves a member's personal details by sending only the non-empty fields of a UserInfoVOBean to
 * the modify-user endpoint on the MST base URL. The response is parsed into a BaseRespBean; its
 * success flag decides the result, and on failure the server message goes with it. Every response
 * and every network error posts a UserInfoEvent on the event bus, with status "1" for success or
 * "2" otherwise, so subscribers learn the outcome.
 */
package com.mivaro.mobile.user.personcenter.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.UserInfoEvent;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.user.personcenter.bean.UserInfoVOBean;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTUpdatePersonalNameTask extends LsySuningJsonTask {

    private UserInfoVOBean userInfo;
    private String status;

    /**
     * The bean is held by reference and read only when the request body is built.
     */
    public MSTUpdatePersonalNameTask(UserInfoVOBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // Each field is added only when it is non-empty, so blank fields are left out rather than
        // sent as empty values. For example, a name of "Ann" with an empty birthday sends only the
        // name pair. A null bean yields an empty list.
        if (GeneralUtils.isNotNull(userInfo)) {
            if (!TextUtils.isEmpty(userInfo.getName())) {
                list.add(new BasicNameValuePair("name", userInfo.getName()));
            }
            if (!TextUtils.isEmpty(userInfo.getGenderCode())) {
                list.add(new BasicNameValuePair("genderCode",userInfo.getGenderCode()));
            }
            if (!TextUtils.isEmpty(userInfo.getBirthday())) {
                list.add(new BasicNameValuePair("birthday",userInfo.getBirthday()));
            }
            if (!TextUtils.isEmpty(userInfo.getEducationBackgroundCode())) {
                list.add(new BasicNameValuePair("educationBackgroundCode",userInfo.getEducationBackgroundCode()));
            }
            if (!TextUtils.isEmpty(userInfo.getWorkYear())) {
                list.add(new BasicNameValuePair("workYear",userInfo.getWorkYear()));
            }

        }
        return list;
    }

    @Override
    public String getUrl() {
        // Unlike the other tasks here, this URL is built on the MST base rather than the PSC base.
        return new StringBuffer(SuningUrl.MST_SRCMF_BASE_URL).append("srcmf/user/modifyUserV2.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error always reports status "2" to subscribers.
        status = "2";
        EventBusProvider.postEvent(new UserInfoEvent(status));
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        // Status starts at "2" and is set to "1" only on success.
        status = "2";
        try {
            BaseRespBean loansResp = GsonHelper.toType(response, BaseRespBean.class);
            if (loansResp != null) {
                if (loansResp.isSuccess()) {
                    status = "1";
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
        // The event is posted after the result is decided, so it carries "1" only when the
        // response parsed and reported success. A null parse or an exception still posts "2".
        EventBusProvider.postEvent(new UserInfoEvent(status));
        return netResult;
    }

}
