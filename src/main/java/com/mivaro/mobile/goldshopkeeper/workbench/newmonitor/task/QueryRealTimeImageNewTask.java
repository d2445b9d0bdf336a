/*
 * Queries a real-time image using a parameter list the caller supplies, and defines its own reply
 * type. The nested QueryRealTimeImageBean adds a single string field, data, to the base response
 * bean and serves as the type argument given to the base task.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

/**
 * 远程监控，查询实时图片
 */

public class QueryRealTimeImageNewTask extends LsyBaseSuningJsonTask<QueryRealTimeImageNewTask.QueryRealTimeImageBean> {

    private List<NameValuePair> requestBody;

    public QueryRealTimeImageNewTask(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The caller's list is returned as is; this task adds no fields of its own.
        return requestBody;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/devmp/queryRealTimeImageNew.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    public static class QueryRealTimeImageBean extends BaseRespBean {

        /**
         * Public and also exposed through the getter and setter; it holds the reply's data as one
         * string, which this class does not parse.
         */
        public String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "QueryRealTimeImageBean{" +
                    "data='" + data + '\'' +
                    '}';
        }
    }
}
