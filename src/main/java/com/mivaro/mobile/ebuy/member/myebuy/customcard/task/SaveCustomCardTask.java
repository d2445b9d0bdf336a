/*
 * Saves the user's chosen and unchosen custom cards to the subscription endpoint. The caller
 * passes the id strings through setIds, and getRequestBody then sends the two id lists plus a
 * signature computed over them. parseResponse turns the reply's status into success or into a
 * failure carrying the server's message, and it reports those failures to StatisticsHelper.
 * Transport errors return a failed result with the fixed errorMessage.
 */
package com.mivaro.mobile.ebuy.member.myebuy.customcard.task;

import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.ParseUtil2;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SaveCustomCardTask extends SuningJsonTask {
    private String pendingIds;
    private String selectIds;
    private String unSelectIds;
    String errorMessage = "啊喔，好像出错了，您稍后再试一下吧！";

    @Override
    public int getMethod() {
        return 0;
    }

    public void setIds(String pendingIds, String selectIds, String unSelectIds) {
        this.pendingIds = pendingIds;
        this.selectIds = selectIds;
        this.unSelectIds = unSelectIds;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Order matters here: sign is computed from the params already in the list, so both id
        // lists must be added before it. The sign itself is not part of its own input.
        params.add(new BasicNameValuePair("selectIds", selectIds));
        params.add(new BasicNameValuePair("unSelectIds", unSelectIds));
        try {
            params.add(new BasicNameValuePair("sign", ParseUtil2.signParams(params, "YOUR_SIGN_SECRET")));
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/saveMySubscribe.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(errorMessage);
    }

    @Override
    public SuningNetResult onNetResponse(Object result) {
        return parseResponse((JSONObject) result);
    }

    public SuningNetResult parseResponse(JSONObject response) {
        // Only status "success" counts. Anything else, including a missing status, is reported
        // with the whole response and returns the server's msg.
        if (!"success".equals(response.optString("status"))) {
            reportError(response.toString());
            return new BasicNetResult(response.optString("msg"));
        }
        return new BasicNetResult(true);
    }

    private void reportError(String msg) {
        StatisticsHelper.startAndReportFail("会员线-我的易购-二级页卡片信息保存接口", "msi-dzye-20002",
                msg, this, getPageName());
    }

    private String getPageName() {
        return "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment";
    }
}
