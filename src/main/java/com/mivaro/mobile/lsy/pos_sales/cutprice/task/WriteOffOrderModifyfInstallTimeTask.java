/*
 * Changes the install or delivery time on a write-off order. The constructor serializes the params
 * to JSON once. getRequestBody sends that string as the content field to the change-install-time
 * endpoint. onNetResponse binds the reply to WriteOffModifyInstallTimeResp. A network error, a
 * null reply or a binding failure each give a failed result with no data.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffModifyInstallTimeParams;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffModifyInstallTimeResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 修改配送时间
 */
public class WriteOffOrderModifyfInstallTimeTask extends PSCSuningJsonTask {


    private String content;

    public WriteOffOrderModifyfInstallTimeTask(WriteOffModifyInstallTimeParams params) {

        // Serialized here, so edits to the params object after construction are not sent.
        this.content = JSON.toJSONString(params);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestsParas = new ArrayList();
        // The whole params object travels as one JSON text value under the key content.
        requestsParas.add(new BasicNameValuePair("content", content));

        return requestsParas;
    }



    @Override
    public int getMethod() {
        // Returns mode code 1. WriteOffScheduleInstallTimeTask takes the same params type but
        // returns 0 and calls a different path.
        return 1;
    }


    @Override
    public String getUrl() {
        // Path appended to the cart base URL; the base must end in a slash.
        String url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/groupBargainCart/changeGroupBargainVerificationInstallTime.tk").toString();
        SuningLog.d(this,url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        // The error detail is discarded, so callers cannot tell a network failure from a bad
        // reply.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.d(this,jsonObject == null ? "" : jsonObject.toString());
        if(jsonObject == null ){
            return new BasicNetResult(false);
        }
        try {
            // A true result means only that binding succeeded, not that the new time was accepted.
            WriteOffModifyInstallTimeResp resp = JSON.parseObject(jsonObject.toString(), WriteOffModifyInstallTimeResp.class);
            return new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
