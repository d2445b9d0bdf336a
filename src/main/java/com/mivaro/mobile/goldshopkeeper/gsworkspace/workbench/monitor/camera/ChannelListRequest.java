/*
 * Fetches the channels of one device: the constructor keeps a device id, getRequestBody sends it
 * as the single deviceId pair, and getUrl targets the getChannels path under EnvConfig.bossApiUrl.
 * Replies go from onNetResponse to handleResponse, which maps the JSON to a ChanelListBean, and
 * network errors go to onNetErrorResponse.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.ChanelListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChannelListRequest extends SignedJsonTask {
    /**
     * Passed through to the request body as given; this class does not check it for null.
     */
    private String deviceId;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // The cast expects a JSONObject; any other type throws before the try block in
        // handleResponse is reached.
        return handleResponse((JSONObject) o);
    }


    public ChannelListRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.bossApiUrl).append
                ("/monitor/getChannels.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The one parameter, keyed deviceId.
        list.add(new BasicNameValuePair("deviceId",deviceId));
        return list;
    }


    @Override
    public SuningNetResult handleResponse(JSONObject result) {
        super.handleResponse(result);
        BasicNetResult basicNetResult;
        try {
            ChanelListBean chanelListBean = GsonHelper.toType(result, ChanelListBean.class);
            // Success only with a non-null bean; a null mapping or a caught exception gives
            // BasicNetResult(false) with no payload.
            basicNetResult = null != chanelListBean ? new BasicNetResult(true,chanelListBean) :
                    new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Wraps just the error message, so the caller gets no channel data on this path.
        return new BasicNetResult(error.getMessage());
    }
}
