/*
 * Fetches historical video recordings by sending a caller-built parameter list to the
 * history-video endpoint, and reads the reply as VideoRecordUploadResp. Like UploadScreenShotTask,
 * it only forwards the list and differs from that task only in its URL.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.VideoRecordUploadResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

/**
 * 远程监控，获取历史录像
 */

public class UploadVideoRecordTask extends LsyBaseSuningJsonTask<VideoRecordUploadResp> {

    private List<NameValuePair> requestBody;

    public UploadVideoRecordTask(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The caller's list is returned by reference, with nothing added or copied.
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/devmp/getHistoryVideo.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
