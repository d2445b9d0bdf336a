/*
 * Request that reports a public share of a content item by its id, posted as JSON to the
 * publicShow path on Configs.YMG_URL.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 *
 * 统计内容公开分享次数
 */
public class PublicShowParam extends JPostParams {
    // 内容id			是 无
    public String contentId;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snsmp/cmmdtyCommunity/publicShow";
    }

    @Override
    public boolean isJson(){
        return true;
    }
}
