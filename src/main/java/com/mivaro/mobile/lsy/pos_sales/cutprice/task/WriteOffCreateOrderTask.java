/*
 * Creates a pick-up order for a group-bargain write-off. The constructor serializes the params
 * object to a JSON string once. getRequestBody sends that string as the single content field to
 * the cart create-order endpoint. onNetResponse binds the reply to WriteOffCreateOrderResp. A
 * network error, a null reply or a binding failure each give a failed result with no data.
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
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffCreateOrderParams;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffCreateOrderResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 团拼团 提货订单生成
 */
public class WriteOffCreateOrderTask extends PSCSuningJsonTask {


    private String content;

    public WriteOffCreateOrderTask(WriteOffCreateOrderParams params) {
        // Serialized at construction, so edits made to the params object afterwards are not sent;
        // build a new task to send changed values.
        this.content = com.alibaba.fastjson.JSON.toJSONString(params);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestsParas = new ArrayList();
        // The whole order travels as one JSON text value under the key content, not as separate
        // form fields.
        requestsParas.add(new BasicNameValuePair("content", content));

        return requestsParas;
    }


    @Override
    public String getUrl() {
        // Uses the cart base MST_LSY_BASE_URL, shared with the other write-off tasks in this
        // package.
        String url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/groupBargainCart/createOrder.tk").toString();
        SuningLog.d(this,url);
        return url;
    }

    @Override
    public int getMethod() {
        // Returns mode code 1, the same code used by the modify-install-time and stop tasks.
        return 1;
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
            // A true result means only that binding succeeded; any server-side status inside the
            // response is left for the caller to check.
            WriteOffCreateOrderResp resp = JSON.parseObject(jsonObject.toString(), WriteOffCreateOrderResp.class);
            return new BasicNetResult(true, resp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
