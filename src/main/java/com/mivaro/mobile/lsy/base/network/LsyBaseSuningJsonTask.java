/*
 * Base class for signed JSON requests. Its headers carry the login token, a signature over the
 * token and request body, the app key and the app type. Responses and errors are logged for
 * statistics through LsySuningTaskBiz. A successful response is parsed into the type argument that
 * the concrete subclass gives to its generic superclass.
 */
package com.mivaro.mobile.lsy.base.network;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.SignUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class LsyBaseSuningJsonTask<V extends BaseRespBean> extends SuningJsonTask {

    /**
     * This one map is reused and cleared on every getHeaders call, so each call returns the same
     * object with new contents.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    public Map<String, String> getHeaders() {
        map.clear();

        map.put(SignUtil.TOKEN, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken());

        String sign = SignUtil.encodeMd5(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken(), getRequestBody());
        // Line breaks are removed from the signature, because a header value cannot contain CR or
        // LF.
        sign = sign.replaceAll("\n", "");
        sign = sign.replaceAll("\r", "");

        map.put(SignUtil.SIGH, sign);
        map.put(SignUtil.APPKEY, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey());
        map.put(SignUtil.APPTYPE, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getApptype());

        return map;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {

        LsySuningTaskBiz.getInstance().netErrorResponseStatistics(getUrl(), getRequestBody(), error.toString());
        return LsySuningTaskBiz.getInstance().netErrorResponse();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {

        LsySuningTaskBiz.getInstance().netResponseSuccessStatistics(response, getUrl(), getRequestBody(), getClass().getName());
        // getTType reads getClass().getGenericSuperclass(). The type resolves only when the
        // concrete class directly extends this class with a type argument; otherwise the type is
        // null.
        return LsySuningTaskBiz.getInstance().netResponseSuccess(response, getClass());

    }
}
