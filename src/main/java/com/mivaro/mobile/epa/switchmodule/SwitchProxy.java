package com.mivaro.mobile.epa.switchmodule;

import android.content.Context;

import com.mivaro.mobile.epa.kits.common.SourceConfig;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.switchmodule.model.ModuleSwitchBean;

import org.apache.http.client.CookieStore;
import org.json.JSONArray;

import java.util.List;
import java.util.Map;

/**
 * 功能开关查询。开关由开关服务下发；本构建没有开关服务地址，查询按失败回调，调用方使用本地默认开关
 */
public class SwitchProxy {

    public enum QuerySwitchResult {
        SUCCESS, FAIL
    }

    public interface NewQueryModuleSwitchListener {
        void callBack(QuerySwitchResult result, Map<String, List<ModuleSwitchBean>> switches, String message);
    }

    public static void queryModuleSwitchWithVersion(String channelId, SourceConfig.SourceType sourceType, String sourceNumber,
                                                    JSONArray functionVersions, Context context, CookieStore cookieStore,
                                                    NewQueryModuleSwitchListener listener) {
        LogUtils.d("SwitchProxy", "queryModuleSwitchWithVersion " + sourceType.getResult() + " " + sourceNumber + " " + functionVersions);
        if (listener != null) {
            listener.callBack(QuerySwitchResult.FAIL, null, "switch service unavailable");
        }
    }
}
