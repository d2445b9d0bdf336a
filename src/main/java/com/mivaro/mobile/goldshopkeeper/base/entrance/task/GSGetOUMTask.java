/*
 * Network task that requests notice/queryCopywritingList under the study base URL with request
 * method code 0, sending the OUM version number from BaseLoginManager. Unlike the other tasks it
 * checks no success flag. Any non-null GSOUMResp from GsonHelper counts as success, and only a
 * null parse, an exception or a network error gives a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.GSOUMResp;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSGetOUMTask extends GSSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The version number is sent as returned, with no null check here.
        params.add(new BasicNameValuePair("versionNo", BaseLoginManager.getOUMVersionNo()));
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The path is appended with no separator, so the ending of the base URL decides the joined
        // form.
        return new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY).append("notice/queryCopywritingList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors give a failed result that carries no data.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);

        SuningNetResult result;
        try {
            GSOUMResp accountInfo = GsonHelper.toType(response, GSOUMResp.class);

            if (accountInfo != null) {
                result = new BasicNetResult(true, accountInfo);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
