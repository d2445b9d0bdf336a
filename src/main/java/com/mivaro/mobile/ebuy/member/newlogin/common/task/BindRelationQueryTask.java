package com.mivaro.mobile.ebuy.member.newlogin.common.task;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.BindOtherRelation;
import com.mivaro.service.ebuy.config.SuningUrl;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries the third-party accounts bound to a login name. The result data is a
 * {@link BindOtherRelation}.
 */
public class BindRelationQueryTask extends SuningJsonTask {

    private final String username;

    public BindRelationQueryTask(String username) {
        this.username = username;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "rdsy/queryBindRelation.do";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        try {
            JSONObject body = new JSONObject();
            body.put("appCode", "0BDBB2C325525E986D55EF50CA66D056");
            JSONObject data = new JSONObject();
            data.put("userName", username);
            body.put("data", data);
            params.add(new BasicNameValuePair("_x_rdsy_block_", AESUtils.encodeAESBase64UrlSafe(body.toString())));
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        return new BasicNetResult(true, new BindOtherRelation(result));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
