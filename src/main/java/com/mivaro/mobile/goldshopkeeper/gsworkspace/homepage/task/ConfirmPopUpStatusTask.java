/*
 * Tells the server that the current store has confirmed a pop-up of a given type and version. The
 * constructor stores the type and version. getRequestBody pairs them with the store code, and
 * getUrl appends a fixed path to the shared base URL. A reply is parsed into BaseRespBean. A
 * network error, a null reply or a parse failure each produce an unsuccessful BasicNetResult that
 * carries no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 通用协议弹窗确认已读
 */
public class ConfirmPopUpStatusTask extends PSCSuningJsonTask {
    private String popUpType;
    private String versionNo;

    /**
     * Neither value is checked here; both go into the request body exactly as given, null
     * included.
     */
    public ConfirmPopUpStatusTask(String popUpType, String versionNo){
        this.popUpType = popUpType;
        this.versionNo = versionNo;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("popUpType", popUpType));
        // The store code is read each time the body is built rather than captured in the
        // constructor, so it follows the login state at that moment.
        nvps.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        nvps.add(new BasicNameValuePair("versionNo", versionNo));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL).append("popUp/confirmCommonPopUp.tk");
        SuningLog.d(this, urlSb.toString());
        return urlSb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler still runs first; this override only replaces its result with a plain
        // failure.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.d(this, json == null ? "" : json.toString());
        SuningNetResult result;
        if (json == null) {
            result = new BasicNetResult(false);
        } else {
            try {
                // fastjson re-parses the org.json text, so BaseRespBean field names must match the
                // reply keys; any exception here becomes a failed result instead of propagating.
                BaseRespBean data = JSON.parseObject(json.toString(), BaseRespBean.class);
                result = new BasicNetResult(true, data);
            } catch (Exception e) {
                e.printStackTrace();
                result = new BasicNetResult(false);
            }
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
