/*
 * Request for shared content, looked up by the shared content id alone and posted as JSON to the
 * queryShareContent path on Configs.YMG_URL.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 根据分享的内容ID查询分享内容
 */
public class QryShareContentParam extends JPostParams {
    // 内容id			是 无
    public String contentId;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snsmp/cmmdtyCommunity/queryShareContent";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
