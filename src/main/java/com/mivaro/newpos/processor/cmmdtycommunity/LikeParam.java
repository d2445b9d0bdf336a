/*
 * Request to like a community content item, giving its id and type, posted as JSON to the like
 * path on Configs.YMG_URL rather than the main host.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 点赞内容
 */
public class LikeParam extends JPostParams {
    // 内容id			是 无
    public String contentId;
    // 内容类型 文本 图文 视频
    public String contentType;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snsmp/cmmdtyCommunity/like";
    }

    @Override
    public boolean isJson(){
        return true;
    }
}
