/*
 * Sends a caller-built list of name/value pairs to the publishActSingle.tk path under LSY_BOSS.
 * Unlike the sibling tasks, it adds no store code itself and leaves response parsing to the
 * generic base typed on BaseRespBean. The caller fills the list through setParams before the
 * request body is read.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 发布海报活动的接口
 */
public class CreateShareBillTask extends LsySuningJsonTask<BaseRespBean> {

    private List<NameValuePair> params;
    private int channelId;

    public CreateShareBillTask(){
        // Starts empty, so getRequestBody returns an empty list rather than null unless setParams
        // is given null.
        params=new ArrayList<>();
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }


    @Override
    public String getUrl() {
        StringBuilder url=new StringBuilder(SuningUrl.LSY_BOSS);
        url.append("activity/playbill/publishActSingle.tk");
        return url.toString();
    }


    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * Keeps the caller's list instead of copying it, so later changes to that list show up in the
     * request body.
     */
    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
