/*
 * Request for one page of the user's own published content, paged by the int fields page and
 * count, posted as JSON to Configs.YMG_URL. Both fields are 0 unless set.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 我的发布内容列表
 */
public class QryMyContentListParam extends JPostParams {
    // 页码	是 无
    public int page;
    // 每页条数	是 无
    public int count;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snsmp/cmmdtyCommunity/queryMyContentList";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
