/*
 * Request task that sends a caller-built list of name-value pairs to the saveAppSort path, with
 * BaseRespBean as the reply type the parent parses. The body is exactly the list handed to the
 * constructor, kept by reference.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

/**
 * Description :  执行保存操作，添加，删除，调整顺序的任务
 */

public class SaveFunctionTask extends LsyBaseSuningJsonTask<BaseRespBean> {
    private List<NameValuePair> requestBody;

    public SaveFunctionTask(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL);
        buffer.append("srcmf/user/saveAppSort.tk");
        return buffer.toString();
    }

    @Override
    public int getMethod() {
        // Method code 1, while GsAllFunctionTask, which uses the same srcmf/user path prefix,
        // returns 0.
        return 1;
    }
}
