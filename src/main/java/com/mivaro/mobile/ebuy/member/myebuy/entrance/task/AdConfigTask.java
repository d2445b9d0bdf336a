/*
 * Fetches the advertising configuration for the member home screen. The constructor captures
 * device, customer, city and app-version values once, and getRequestBody sends them. onNetResponse
 * hands the JSON reply to parseAdResponse, which wraps it in an AdBean on success. Failed replies
 * are reported to statistics unless their code marks an unavailable image, and network errors
 * yield a plain failed result. Because the values are captured at construction, a task built
 * before a login or location change sends the old values.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.AdBean;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.AppVersionUtil;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.network.IMEINameValuePair;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdConfigTask extends SuningJsonTask {
    private String deviceId;
    private String custNum;
    private String cityCode;
    private String appVersion;

    /**
     * Values are read once here, not per request, so one instance keeps the same custNum and city
     * even if the user or location changes afterwards.
     */
    public AdConfigTask() {
        deviceId = Module.getDeviceInfoService().deviceId;
        custNum = Module.getUserService().getCustNum();
        cityCode = Module.getLocationService().getCityPDCode();
        // An empty city code from the location service falls back to the literal "025", so the
        // city parameter is never sent empty.
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = "025";
        }
        appVersion = AppVersionUtil.getAppVersion();
    }

    public SuningNetResult parseAdResponse(JSONObject response) {
        // Only a status of exactly "success" counts; a missing status gives optString's empty
        // string and falls into the failure branch.
        if ("success".equals(response.optString("status"))) {
            AdBean adBean = new AdBean(response);
            return new BasicNetResult(true, adBean);
        } else {
            // The "Image_Is_Not_Available" code still returns a failed result but skips the
            // report, so only other failures reach statistics, with the full response text
            // attached.
            if (!"Image_Is_Not_Available".equals(response.optString("code"))) {
                StatisticsHelper.startAndReportFail("会员线-我的易购-广告合并接口", "msi-qianmianad-20001", response.toString(), this, getSourcePageName());
            }
            return new BasicNetResult(false);
        }
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        requestBody.add(new IMEINameValuePair("devId", deviceId));
        requestBody.add(new BasicNameValuePair("clt", "ard"));
        requestBody.add(new BasicNameValuePair("city", cityCode));
        requestBody.add(new BasicNameValuePair("custNum", custNum));
        requestBody.add(new BasicNameValuePair("version", appVersion));
        // cmsStr joins a fixed prefix with the version: version 9.5.0 gives AppMyyigouAndv9.5.0,
        // the same form BrandNewFloorTask and CmsVersionTask put into their URLs.
        requestBody.add(new BasicNameValuePair("cmsStr", "AppMyyigouAndv" + appVersion));
        return requestBody;

    }

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "configAdvertise";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The reply is cast to JSONObject without a check, so any other response type throws
        // ClassCastException here.
        return parseAdResponse((JSONObject) response);
    }

    private String getSourcePageName() {
        return "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment";
    }

    @Override
    public boolean encryptRequestBody() {
        return true;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
