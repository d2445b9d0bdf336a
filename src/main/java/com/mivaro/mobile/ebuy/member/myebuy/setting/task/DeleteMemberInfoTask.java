/*
 * Network task that deletes the selected personal information items for a customer. The request
 * carries custNum, modifyType and a sign value computed over those two parameters. A response
 * whose status is "success" yields a successful result; any other response is reported as a
 * failure to StatisticsHelper with the raw JSON, and a network error yields a failed result
 * without a report.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.task;

import com.mivaro.mobile.ebuy.member.myebuy.util.ParseUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 一键删除用户信息
 */
public class DeleteMemberInfoTask extends SuningJsonTask {
    private String custNum;
    /**
     * Hyphen-joined value codes built by DeleteUserInfoDialog, such as "10-40".
     */
    private String modifyType;

    public DeleteMemberInfoTask(String custNum, String modifyType) {
        this.custNum = custNum;
        this.modifyType = modifyType;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/oneKeyDelete.do";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("custNum", custNum));
        params.add(new BasicNameValuePair("modifyType", modifyType));
        // The signature is computed before it is added, so it covers only custNum and modifyType,
        // in that order.
        String sign = ParseUtil2.signParams(params, "SIGN_SECRET_PLACEHOLDER");
        params.add(new BasicNameValuePair("sign", sign));
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object obj) {
        return parseResponse((JSONObject) obj);
    }

    public SuningNetResult parseResponse(JSONObject response) {
        // optString returns "" for a missing key, so a response without status counts as a
        // failure.
        String status = response.optString("status");
        if ("success".equals(status)) {
            return new BasicNetResult(true);
        } else {
            StatisticsHelper.startAndReportFail("会员线-我的易购-删除个人信息", "msi-scgerenxinxi", response
                    .toString(), this, getPageName());
            return new BasicNetResult(false);
        }
    }

    private String getPageName() {
        // Fixed page label passed to the failure report.
        return "com.mivaro.mobile.ebuy.member.myebuy.setting.task.AliPaySignTask.DeleteMemberInfoTask";
    }
}
