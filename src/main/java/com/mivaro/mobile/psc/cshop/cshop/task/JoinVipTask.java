/*
 * Sends the same shopCode and memCode pair as the qualification query to the VIP_MEMBER_BIND
 * endpoint and returns the raw reply JSON as successful result data. setParams must run first,
 * because getRequestBody reads both codes. On a transport error, the result carries code -1000
 * together with the error's text.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 会员绑定
 */
public class JoinVipTask extends SuningJsonTask {

    private String shopCode;
    private String memberCode;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> urlParams = new ArrayList<>();
        // Values are read when the body is built, not when setParams is called.
        urlParams.add(new BasicNameValuePair("shopCode", shopCode));
        // The member code is sent under the key memCode.
        urlParams.add(new BasicNameValuePair("memCode", memberCode));
        return urlParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.VIP_MEMBER_BIND;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Unlike the sibling tasks, the message is the error's own toString text rather than an
        // empty string, so error must be non-null here.
        return new BasicNetResult(-1000, "" + error.toString());
    }


    public void setParams(String shopCode, String memberCode) {
        this.shopCode = shopCode;
        this.memberCode = memberCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i("SuningJsonTask", "onNetResponse: " + jsonObject);
        // The unparsed reply is returned as result data.
        return new BasicNetResult(true, jsonObject);
    }
}
