/*
 * Queries a list of switches. setParams supplies the body, and replies are typed as
 * QuerySwitchRespBean from the shared base bean package.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.QuerySwitchRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 开关列表查询
 */
public class QuerySwitchTask extends LsySuningJsonTask<QuerySwitchRespBean> {

    private List<NameValuePair> params = new ArrayList<>();

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // The relative path is appended directly to the LSY_BOSS base, with no separator inserted
        // between them.
        return new StringBuilder(SuningUrl.LSY_BOSS).append("switch/getList.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

}
