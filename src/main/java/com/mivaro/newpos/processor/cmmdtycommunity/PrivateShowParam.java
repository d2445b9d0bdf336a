/*
 * Request that reports a private share of a content item by its id, posted as JSON to the
 * privateShow path on Configs.YMG_URL.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 统计内容被私有分享次数
 *
 */
public class PrivateShowParam extends JPostParams {
    // 内容id			是 无
    public String contentId;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snsmp/cmmdtyCommunity/privateShow";
    }

    @Override
    public boolean isJson(){
        return true;
    }
}
