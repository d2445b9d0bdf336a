/*
 * Turns a mini program error report, passed as a string map, into a MiniProgramErr and hands it to
 * CloudytraceStatisticsProcessor. First the map is stamped with the app name and a fixed SDK
 * version. Then it is checked for required keys, and a report that fails the check is dropped
 * without notice.
 */
package com.mivaro.mobile.lsy.base.miniApp;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.mp.snmodule.exception.ExceptionsInterface;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;
import com.mivaro.statistics.beans.MiniProgramErr;

import java.util.Map;

public class ExceptionsImpl implements ExceptionsInterface {
    /**
     * True only when sminipId, app, sminipSdkVersion, jsSdkVersion and errType are all present and
     * non-empty; TextUtils.isEmpty treats a null value as empty.
     */
    private boolean assertNotNull(Map<String, String> map) {
       return !(TextUtils.isEmpty(map.get("sminipId"))||TextUtils.isEmpty(map.get("app"))
               ||TextUtils.isEmpty(map.get("sminipSdkVersion"))||TextUtils.isEmpty(map.get("jsSdkVersion"))
               ||TextUtils.isEmpty(map.get("errType")));
    }

    @Override
    public void miniProgramError(Context context,Map<String, String> map) {
        if(map==null){return;}
        // Writes into the caller's map, so the map must accept put and keeps these values
        // afterwards; any app or sminipSdkVersion the caller sent is replaced.
        map.put("app", KeyConfig.APPNAME);
        map.put("sminipSdkVersion", "3.0.0");
        if(assertNotNull(map)){
            MiniProgramErr miniProgramErr = new MiniProgramErr();
            miniProgramErr.setSminipId(map.get("sminipId"));//微应用id
            miniProgramErr.setApp(map.get("app"));//app名称
            miniProgramErr.setSminipSdkVersion(map.get("sminipSdkVersion"));//sdk版本号
            miniProgramErr.setJsSdkVersion(map.get("jsSdkVersion"));//版本号
            miniProgramErr.setErrorType(map.get("errType"));//必填，错误类型
            miniProgramErr.setPageUrl(map.get("pageUrl"));//路径
            miniProgramErr.setErrorDetail(map.get("errDetail"));//失败详细
            miniProgramErr.setErrorCode(map.get("errCode"));//返回错误码
            miniProgramErr.setErrorInterface(map.get("errorInterface"));//接口
            miniProgramErr.setCostTime(map.get("costTime"));//花费时长
            miniProgramErr.setSubType(map.get("subType"));//子类型
            miniProgramErr.setSminipExclusive(map.get("sminipExclusive"));
            CloudytraceStatisticsProcessor.miniProgramError(miniProgramErr);
        }
    }
}
