/*
 * Requests a share code for an activity by POSTing to platformShare/getPlatFormShareWxcode.do
 * under MST_SDIPWD_BASE_URL. The constructor fixes the activity id, and setSceneId may replace the
 * scene. getRequestBody reads both fields and assembles the store code, the scene, a fixed baseId
 * and a nested param string, so setSceneId takes effect only if it is called before the body is
 * built. A reply that converts to ActivityCodeBean gives success, and errors or failed conversions
 * give failure. The only difference from GetActivityCodeTask is the settable scene.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.ActivityCodeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 分享 卡券详情Task
 */
public class GetActivityCodeNewTask extends PSCSuningJsonTask {

    private String activityId;
    /**
     * Optional; when it is null or empty, getRequestBody sends "7" instead.
     */
    private String sceneId;

    public GetActivityCodeNewTask(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // Packs the store code and activity id into one query-style string by plain concatenation.
        // For example, store S1 and activity 42 give "storeCode=S1&activityId=42". Nothing is
        // URL-encoded, and a null activity id is written as the text "null".
        String param = "storeCode=" + BaseLoginManager.getStoreCode() + "&activityId=" + this.activityId;
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        // 未设置场景值时默认 7
        nameValuePairs.add(new BasicNameValuePair("sceneId", TextUtils.isEmpty(sceneId)?"7":sceneId));
        nameValuePairs.add(new BasicNameValuePair("baseId", "06"));
        nameValuePairs.add(new BasicNameValuePair("param", param));

        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL)
                .append("platformShare/getPlatFormShareWxcode.do").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
    /**
     * Affects only request bodies built after this call.
     */
    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // A non-null ActivityCodeBean is the only path to success. A null conversion or a caught
        // exception returns failure without payload.
        try {
            ActivityCodeBean activityCodeResp = GsonHelper.toType(json, ActivityCodeBean.class);
            if (activityCodeResp != null) {
                return new BasicNetResult(true, activityCodeResp);
            }

            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
