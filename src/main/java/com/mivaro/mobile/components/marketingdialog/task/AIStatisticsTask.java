/*
 * Builds a one-shot JSON request that reports a dialog action to the dataReflow endpoint. The
 * constructor parses the caller's data string once and keeps only the slice to report. getPostBody
 * later wraps that slice with the action type, the data map key and the current time. The response
 * and error callbacks only log and return null.
 */
package com.mivaro.mobile.components.marketingdialog.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据回流
 */
public class AIStatisticsTask extends SuningJsonTask {
    private static final String TAG = "AIStatisticsTask";
    private static final String KEY_DATA_MAP_KEY = "dataMapKey";
    /**
     * Holds the payload to report: dataMap[dataMapKey], or else the whole parsed object when it
     * has a non-empty resources array. It stays null otherwise, and then getPostBody leaves out
     * the data field.
     */
    private JSONObject reqDataJsonObject;
    private String actiontype;
    private String dataMapKey;

    /**
     * Parse errors are caught and logged, which leaves reqDataJsonObject unset. actiontype is
     * assigned after the try block, so it is kept even when reqData is malformed or empty.
     */
    public AIStatisticsTask(String reqData, String actiontype) {
        try {
            if (!TextUtils.isEmpty(reqData)){
                JSONObject dataObject = new JSONObject(reqData);
                dataMapKey = dataObject.optString(KEY_DATA_MAP_KEY);
                JSONObject dataMapJSONObject = dataObject.optJSONObject("dataMap");
                // If dataMapKey names no entry in dataMap, optJSONObject returns null and the
                // resources fallback is not tried, because that fallback runs only when the key or
                // the dataMap is absent.
                if (!TextUtils.isEmpty(dataMapKey) && dataMapJSONObject!=null){
                    reqDataJsonObject = dataMapJSONObject.optJSONObject(dataMapKey);
                } else{
                    JSONArray resourcesArray = dataObject.optJSONArray("resources");
                    if (resourcesArray!=null && resourcesArray.length()>0){
                        reqDataJsonObject = dataObject;
                    }
                }
            }
        } catch (Exception e) {
            SuningLog.e(TAG,e);
        }
        this.actiontype = actiontype;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MME_SUNING_COM + "mme-admin/recognition/dataReflow.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getBodyContentType() {
        return String.format("application/json; charset=%s", "utf-8");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i(TAG, "---onNetResponse:"+jsonObject);
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        if (suningNetError != null){
            SuningLog.i(TAG, "---suningNetError.getMessage():"+suningNetError.getMessage());
        }
        return null;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public String getPostBody() {
        JSONObject requestParamJsonObject = new JSONObject();
        try {
            if (reqDataJsonObject!=null){
                // The payload is put in as a JSON string, not a nested object, so the body carries
                // data as escaped text.
                requestParamJsonObject.put("data",reqDataJsonObject.toString());
            }
            if (!TextUtils.isEmpty(actiontype)){
                requestParamJsonObject.put("actiontype",actiontype);
            }
            if (!TextUtils.isEmpty(dataMapKey)){
                requestParamJsonObject.put("dataMapKey",dataMapKey);
            }
            // actiontime is epoch milliseconds as a string, taken each time the body is built
            // rather than when the task was created.
            requestParamJsonObject.put("actiontime",String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            SuningLog.e(TAG,e);
        }
        return requestParamJsonObject.toString();
    }



}
