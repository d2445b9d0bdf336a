/*
 * Request for the video detail of one content item by content id, with an optional productCode,
 * posted as JSON to Configs.YMG_URL. Its fields match the image-text detail request, and only the
 * path differs.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 根据内容id查询视频
 */
public class QryContentDetailForVideoParam extends JPostParams {
    // 内容id			是 无
    public String contentId;
    // 内容所属商品id			否	按照实际的内容所属商品id 为准
    public String productCode;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snsmp/cmmdtyCommunity/queryContentDetailForVideo";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
