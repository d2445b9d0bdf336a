/*
 * Pages through a store's album list on the remote-monitoring backend and reads each reply as
 * QueryAlbumListResp. The caller picks the page with pageNum and pageSize, which are turned into
 * strings for the form body. Unlike several other tasks here, no app ID is sent.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.QueryAlbumListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程监控，查询相册列表
 */

public class QueryAlbumListTask extends LsyBaseSuningJsonTask<QueryAlbumListResp> {

    private String storeCode;
    private int pageNum;
    private int pageSize;

    public QueryAlbumListTask(String storeCode, int pageNum, int pageSize) {
        this.storeCode = storeCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        // The integers become decimal strings by concatenation, for example pageNum 2 and pageSize
        // 20 give "2" and "20"; no range check is made, so zero or negative values are sent as
        // given.
        params.add(new BasicNameValuePair("pageNum", pageNum + ""));
        params.add(new BasicNameValuePair("pageSize", pageSize + ""));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/devmp/queryAlbumList.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
