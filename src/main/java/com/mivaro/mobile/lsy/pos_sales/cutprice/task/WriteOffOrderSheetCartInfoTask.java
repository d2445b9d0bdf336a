/*
 * Fetches the cart data to redisplay for a write-off sheet. The constructor serializes the params
 * to JSON once. getRequestBody sends that string as the content field to the sheet-cart endpoint.
 * onNetResponse binds the reply to WriteOffSheetCartResp. A network error, a null reply or a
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
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffSheetCartParams;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffSheetCartResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 购物车回显数据
 */
public class WriteOffOrderSheetCartInfoTask extends PSCSuningJsonTask {


    private String content;

    public WriteOffOrderSheetCartInfoTask(WriteOffSheetCartParams params) {

        // Serialized at construction, so later changes to the params object are not sent.
        this.content = JSON.toJSONString(params);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestsParas = new ArrayList();
        // The params travel as one JSON text value under content, not as separate pairs.
        requestsParas.add(new BasicNameValuePair("content", content));

        return requestsParas;
    }



    @Override
    public int getMethod() {
        // Returns mode code 0, the same code as the detail and logistics lookups.
        return 0;
    }


    @Override
    public String getUrl() {
        // Path appended to the shared cart base URL and logged before returning.
        String url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/groupBargainCart/getVerificationSheetCartInfo.tk").toString();
        SuningLog.d(this,url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        // Any network error becomes a plain failure, and the error object is not passed on.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.d(this,jsonObject == null ? "" : jsonObject.toString());
        if(jsonObject == null ){
            return new BasicNetResult(false);
        }
        try {
            // A true result means only that the reply bound to WriteOffSheetCartResp; the caller
            // must still inspect its contents.
            WriteOffSheetCartResp sheetCartResp = JSON.parseObject(jsonObject.toString(), WriteOffSheetCartResp.class);
            return new BasicNetResult(true, sheetCartResp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
