/*
 * Fetches logistics and schedule information for a write-off order. It reuses the install-time
 * params type, serialized once to JSON at construction and sent as the content field.
 * onNetResponse binds the reply to WriteOffScheduleTimeResp. A network error, a null reply or a
 * binding failure each give a failed result with no data.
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
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffScheduleTimeResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 获取订单物流信息
 */
public class WriteOffScheduleInstallTimeTask extends PSCSuningJsonTask {


    private String content;

    public WriteOffScheduleInstallTimeTask(WriteOffModifyInstallTimeParams params) {

        // Serialized once here, so edits to the params object afterwards are not included.
        this.content = JSON.toJSONString(params);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestsParas = new ArrayList();
        // The params travel as one JSON text value under the key content.
        requestsParas.add(new BasicNameValuePair("content", content));

        return requestsParas;
    }



    @Override
    public int getMethod() {
        // Returns mode code 0, unlike the modify task, which sends the same params type with code
        // 1.
        return 0;
    }


    @Override
    public String getUrl() {
        // Path appended to the cart base URL; the base must end with a slash.
        String url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/groupBargainCart/getGroupBargainVerificationLogisticsInfo.tk").toString();
        SuningLog.d(this,url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.d(this,jsonObject == null ? "" : jsonObject.toString());
        if(jsonObject == null ){
            return new BasicNetResult(false);
        }
        try {
            // A true result means only that binding succeeded, not that schedule data was present.
            WriteOffScheduleTimeResp resp = JSON.parseObject(jsonObject.toString(), WriteOffScheduleTimeResp.class);
            return new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
