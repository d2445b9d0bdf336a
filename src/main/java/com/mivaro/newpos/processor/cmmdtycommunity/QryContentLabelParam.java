/*
 * Request for content labels with no fields. It is built on JGetParams rather than JPostParams,
 * making it the only GET request among these classes, yet isJson still returns true.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询内容标签
 */
public class QryContentLabelParam extends JGetParams {
    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snsmp/cmmdtyCommunity/queryContentLabel";
    }

    @Override
    public boolean isJson(){
        return true;
    }
}
