/*
 * Requests member statistics for the logged-in store from the report service. Unlike the tasks
 * that take a params list, the body is built inside getRequestBody from BaseLoginManager's store
 * code, so callers set nothing. A reply is parsed with Gson into a MemberDetailsBean and wrapped
 * as a successful result. A null parse, a parse exception or a network error gives a failure
 * result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.MemberDetailsBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取会员统计接口
 */

public class GetMemberDetailsTask extends BaseTask {

    /**
     * Builds a new one-entry list on every call, so it always reflects the store code at the
     * moment the request is made.
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        // Unlike the storeAssets paths, this path starts with a slash before it is appended to the
        // base constant.
        StringBuilder url = new StringBuilder(SuningUrl.LSY_REPORT_URL).append("/memberAnalyse/getMemberDetails.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult netResult = null;
        try {
            MemberDetailsBean response =  new GsonBuilder().create().fromJson(json.toString(), MemberDetailsBean.class);
            if (response != null) {

                netResult = new BasicNetResult(true, response);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);

        }

        return netResult;
    }


    @Override
    public int getMethod() {
        return 1;
    }
}
