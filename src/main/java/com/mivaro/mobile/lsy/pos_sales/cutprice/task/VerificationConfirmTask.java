/*
 * Sends a group-bargain verification confirmation. The caller supplies the whole request body
 * through setParams, and getRequestBody hands that list to the base task. The reply is bound to a
 * generic response bean. A separate position value travels with the task but is never sent. A
 * network error, a null reply or a binding failure each give a failed result with no data.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.alibaba.fastjson.JSON;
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
 * 拼团核销确认接口
 */
public class VerificationConfirmTask extends PSCSuningJsonTask {

    /**
     * Starts as an empty list, so a task run without setParams sends no parameters.
     */
    private List<NameValuePair> requestParams = new ArrayList<>();
    /**
     * Not part of the request; it is only stored and read back through setPosition and
     * getPosition.
     */
    private int position;
    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it appear in the
     * request body. Passing null makes getRequestBody return null.
     */
    public void setParams(List<NameValuePair> params){
        this.requestParams = params;

    }
    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }


    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {

        // Built from PSC_BASE_BOSS_URL. Unlike the sibling tasks, this URL is not logged.
        return new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("groupBargain/verificationConfirm.tk").toString();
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
            // A true result means only that the reply bound to BaseRespBean, not that the
            // confirmation succeeded on the server.
            BaseRespBean activityRespBean = JSON.parseObject(jsonObject.toString(),BaseRespBean.class);
            return new BasicNetResult(true,activityRespBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
