/*
 * Fetches the list of camera information for one store and reads the reply as GetCameraInfosResp,
 * the base task's type argument. Only the store code comes from the caller; getRequestBody adds
 * the fixed remote-monitoring app ID beside it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.GetCameraInfosResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程监控，获取摄像头信息列表
 */

public class GetCameraInfoTask extends LsyBaseSuningJsonTask<GetCameraInfosResp> {

    private String storeCode;
    private GetCameraInfosResp cameraInfosResp;

    public GetCameraInfoTask(String storeCode) {
        this.storeCode = storeCode;
    }

    public GetCameraInfosResp getCameraInfosResp() {
        return cameraInfosResp;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is the only field the caller controls; the app ID that follows is the
        // same constant the delete and stream tasks send.
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("appId", SuningUrl.REMOTE_MONITOR_APP_ID));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/devmp/getCameraInfos.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
