/*
 * Asks the server to end a bargain activity. The constructor stores the activity ID and store
 * code, and getRequestBody turns them into two form pairs. getUrl appends the end-activity path to
 * the LSY_BOSS base. onNetResponse binds the JSON reply to a generic response bean. A network
 * error, a null reply or a reply that fails to bind all end as a failed result with no data.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 终止砍价活动
 */
public class StopCutPriceTask extends PSCSuningJsonTask{
    private String activityId;
    private String activityAscription;
    /**
     * @param activityId           活动ID
     * @param activityAscription   所属门店code
     */
    public StopCutPriceTask(String activityId,String activityAscription){
        this.activityId = activityId;
        this.activityAscription = activityAscription;

    }
    @Override
    public List<NameValuePair> getRequestBody() {
        // Values go in exactly as the constructor received them; there is no null check, so a null
        // ID or store code becomes a pair with a null value.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("activityId", activityId));
        nameValuePairs.add(new BasicNameValuePair("activityAscription", activityAscription));

        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        // Returns request mode code 1, the same code the create, confirm and modify tasks in this
        // package return; the base class interprets it.
        return 1;
    }

    @Override
    public String getUrl() {
        // The path has no leading slash, so LSY_BOSS must end with one for the URL to be well
        // formed.
        String url = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/groupBargain/endBargainActivity.tk").toString();
        SuningLog.d(this,url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError netError) {
        // The error detail is dropped here; callers only learn that the call failed.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // A null reply is logged as an empty string so the log call never receives null.
        SuningLog.d(this,jsonObject == null ? "" : jsonObject.toString());
        if(jsonObject == null ){
            return new BasicNetResult(false);
        }
        try {
            // The org.json object is turned back into text so fastjson can bind it. A true result
            // means only that binding worked, not that the server accepted the request.
            BaseRespBean baseRespBean = JSON.parseObject(jsonObject.toString(),BaseRespBean.class);
            return new BasicNetResult(true,baseRespBean);
        } catch (Exception e) {
            // A binding failure is printed and falls through to the failed result below.
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
