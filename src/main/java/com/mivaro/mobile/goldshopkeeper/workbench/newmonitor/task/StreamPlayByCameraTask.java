/*
 * Requests a video stream for one camera of a store and reads the reply as StreamPlayByCameraResp.
 * The caller supplies the store code, the local camera ID and a code rate. getRequestBody mixes
 * these with two fixed config values, the app ID and the network type, to build a five-field form
 * body.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.GetCameraInfosResp;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.StreamPlayByCameraResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程监控，按摄像头获取视频流
 */

public class StreamPlayByCameraTask extends LsyBaseSuningJsonTask<StreamPlayByCameraResp> {

    private String storeCode;
    private String cameraIdLocal;
    /**
     * Sent unchanged as a string; this class neither checks it nor turns it into a number.
     */
    private String codeRate;
    private GetCameraInfosResp cameraInfosResp;

    public StreamPlayByCameraTask(String storeCode, String cameraIdLocal, String codeRate) {
        this.storeCode = storeCode;
        this.cameraIdLocal = cameraIdLocal;
        this.codeRate = codeRate;
    }

    public GetCameraInfosResp getCameraInfosResp() {
        return cameraInfosResp;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The fields go in this order: store code, app ID, camera ID, network type, code rate;
        // only the first, third and fifth come from the constructor.
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("appId", SuningUrl.REMOTE_MONITOR_APP_ID));
        params.add(new BasicNameValuePair("cameraIdLocal", cameraIdLocal));
        params.add(new BasicNameValuePair("netType", SuningUrl.LIVE_NET_TYPE));
        params.add(new BasicNameValuePair("codeRate", codeRate));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/devmp/streamPlayByCamera.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
