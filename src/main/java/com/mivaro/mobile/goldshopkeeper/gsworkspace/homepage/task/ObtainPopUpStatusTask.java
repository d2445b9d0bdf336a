/*
 * Queries the server for the status of a pop-up of a given type and version for the current store.
 * It sends the same three body fields as ConfirmPopUpStatusTask and shares its base URL, but uses
 * a different path. A reply is parsed into PopUpStatusResp, and NoticeKnowConfirmActivity reads
 * the flag from its data. A null reply, a parse exception or a network error each produce an
 * unsuccessful BasicNetResult with no data, so the caller receives a null payload in every failure
 * case.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.PopUpStatusResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询通用协议、弹窗状态
 */
public class ObtainPopUpStatusTask extends PSCSuningJsonTask {
    private String popUpType;
    private String versionNo;

    /**
     * @param popUpType 弹窗类别
     * @param versionNo 版本号
     */
    public ObtainPopUpStatusTask(String popUpType, String versionNo) {
        // The values are not validated; they are only read later, when getRequestBody builds the
        // request.
        this.popUpType = popUpType;
        this.versionNo = versionNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("popUpType", popUpType));
        // The store code comes from BaseLoginManager on every build, not when the task is
        // constructed.
        nvps.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        nvps.add(new BasicNameValuePair("versionNo", versionNo));
        return nvps;
    }

    @Override
    public String getUrl() {
        // Only this path distinguishes the query from the confirm request; both tasks append to
        // the same base URL.
        StringBuffer urlSb = new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL).append("popUp/queryCommonPopUp.tk");
        SuningLog.d(this, urlSb.toString());
        return urlSb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // After the base error handling runs, the caller always gets a bare failure with no data
        // attached.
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
                // Any mismatch or exception in fastjson parsing falls to the catch block and
                // yields a failed result instead of a partial bean.
                PopUpStatusResp data = JSON.parseObject(json.toString(), PopUpStatusResp.class);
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
