/*
 * Requests one page of activities with a GET to the list endpoint, sending status, pageNum and
 * pageSize exactly as passed; the reply is read as an ActivityListResp.
 */
package com.mivaro.mobile.lsy.sales.discount.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityListResp;

import java.util.ArrayList;
import java.util.List;

/**展会活动列表
 */
public class ActivityListTask extends LsySuningJsonTask<ActivityListResp>{
    private String status;
    private String pageNum;
    private String pageSize;

    public ActivityListTask(String status,String pageNum,String pageSize){
        this.status = status;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // All three pairs are added unconditionally, with no store code and no check for null or
        // empty values, so the caller fully controls status and paging.
        List<NameValuePair> data = new ArrayList<>();
        data.add(new BasicNameValuePair("status",status));
        data.add(new BasicNameValuePair("pageNum",pageNum));
        data.add(new BasicNameValuePair("pageSize",pageSize));
        return data;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_DISCOUNT_ACTIVITY_LIST;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
