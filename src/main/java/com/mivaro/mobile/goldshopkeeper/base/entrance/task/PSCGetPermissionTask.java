/*
 * Requests the role authority list from /user/getRoleAuthorityList.tk under PSC_SRCMF_BASE_URL and
 * maps the reply into PSCPermissionResp. The request sends the permission version number held by
 * the user service, reached through the BridgeFactory singleton. A non-null mapping gives a
 * successful BasicNetResult with the bean. A null mapping, a parse exception or a network error
 * gives a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.PSCPermissionResp;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取权限任务<br>
 */
public class PSCGetPermissionTask extends PSCSuningJsonTask {

    public PSCGetPermissionTask() {
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        // The version is read when the body is built, so it reflects the user service's value at
        // send time. Each step in the chain must return non-null for the body to be built.
        nvps.add(new BasicNameValuePair("version", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getPermissionVersionNo()));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL);
        // The path is appended to the base constant as is, so the result depends on how that
        // constant ends.
        urlBuffer.append("/user/getRoleAuthorityList.tk");
        String url = urlBuffer.toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            // Success means only a non-null mapping; the permission entries in the bean are passed
            // on unchecked.
            PSCPermissionResp shareProduceResp = GsonHelper.toType(jsonObject, PSCPermissionResp.class);
            if (shareProduceResp != null) {
                netResult = new BasicNetResult(true, shareProduceResp);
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
