/*
 * Base class for file requests. Its headers carry the token, app key and app type, but no
 * signature. Errors and responses are logged through LsySuningTaskBiz without a request body.
 * Successful responses are parsed into the subclass's generic type, the same way as for JSON
 * tasks.
 */
package com.mivaro.mobile.lsy.base.network;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.SignUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class LsySuningFileTask<V extends BaseRespBean> extends SuningFileTask {

    /**
     * Shared header map, cleared and refilled on every call.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    public Map<String, String> getHeaders() {
        map.clear();

        map.put(SignUtil.TOKEN, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken());

        map.put(SignUtil.APPKEY, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey());
        map.put(SignUtil.APPTYPE, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getApptype());

        return map;
    }

    @Override
    public SuningNetResult onNetErrorResponse(int httpStatus, String rawData) {
        // The error callback gives the HTTP status and raw reply. Only the raw reply is logged,
        // and null stands for the body.
        LsySuningTaskBiz.getInstance().netErrorResponseStatistics(getUrl(), null, rawData);
        return LsySuningTaskBiz.getInstance().netErrorResponse();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {

        LsySuningTaskBiz.getInstance().netResponseSuccessStatistics(response, getUrl(), null, getClass().getName());
        // The parse target comes from the concrete class's direct generic superclass.
        return LsySuningTaskBiz.getInstance().netResponseSuccess(response, getClass());

    }

}
