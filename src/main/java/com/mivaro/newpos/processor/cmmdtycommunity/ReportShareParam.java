/*
 * Request that reports a share of a content item by id and type, posted as JSON to
 * Configs.YMG_URL. It has the same fields as LikeParam and UnLikeParam and differs only in its
 * path.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 上报内容分享
 */
public class ReportShareParam extends JPostParams {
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
        return "snsmp/cmmdtyCommunity/reportShare";
    }

    @Override
    public boolean isJson(){
        return true;
    }
}
