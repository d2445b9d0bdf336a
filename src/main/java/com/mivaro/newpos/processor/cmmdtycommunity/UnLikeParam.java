/*
 * Request to dislike a content item by id and type, posted as JSON to the unlike path on
 * Configs.YMG_URL. Its fields match LikeParam, so only the path separates the two actions.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 点击踩内容
 */
public class UnLikeParam extends JPostParams {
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
        return "snsmp/cmmdtyCommunity/unlike";
    }

    @Override
    public boolean isJson(){
        return true;
    }
}
