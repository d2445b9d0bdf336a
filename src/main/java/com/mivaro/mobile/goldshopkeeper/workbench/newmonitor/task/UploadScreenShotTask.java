/*
 * Sends a caller-built parameter list to the history-image query endpoint and reads the reply as
 * VideoRecordUploadResp, the same reply type UploadVideoRecordTask uses. The task adds no fields
 * and keeps no other state.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.VideoRecordUploadResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

/**
 * 远程监控，查询历史图片
 */

public class UploadScreenShotTask extends LsyBaseSuningJsonTask<VideoRecordUploadResp> {

    private List<NameValuePair> requestBody;

    public UploadScreenShotTask(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The same list reference the caller passed in is returned, so it must be complete before
        // the request runs.
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/devmp/queryHistoryImage.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
