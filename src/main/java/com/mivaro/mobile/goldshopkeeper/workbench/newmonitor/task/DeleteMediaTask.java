/*
 * Sends a remote-monitoring request that deletes a store's stored photos and videos, with a store
 * code and a content-ID string supplied by the caller. The constructor keeps both values, and
 * getRequestBody, getUrl and getMethod override the base JSON task's hooks to give it the form
 * fields, the endpoint and the method code.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程监控，删除照片和视频
 */

public class DeleteMediaTask extends LsyBaseSuningJsonTask<BaseRespBean> {

    private String storeCode;
    /**
     * Sent as one unchanged string, so the caller decides how several IDs are written inside it.
     */
    private String contentIds;

    public DeleteMediaTask(String storeCode, String contentIds) {
        this.storeCode = storeCode;
        this.contentIds = contentIds;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Three fields are sent; the app ID comes from the shared config constant rather than from
        // the caller.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("contentIds", contentIds));
        params.add(new BasicNameValuePair("appId", SuningUrl.REMOTE_MONITOR_APP_ID));
        return params;
    }

    @Override
    public String getUrl() {
        // The path has no leading slash, so the base URL constant must end with one to form a
        // valid address.
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/devmp/deleteFiles.do";
    }

    @Override
    public int getMethod() {
        // Every task in this package returns the same method code 1.
        return 1;
    }
}
