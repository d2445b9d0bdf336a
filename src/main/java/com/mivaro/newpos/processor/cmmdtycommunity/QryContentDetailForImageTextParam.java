/*
 * Request for the image-and-text detail of one content item by content id, with an optional
 * productCode, posted as JSON to Configs.YMG_URL. It has the same fields as the video detail
 * request and differs only in its path.
 */
package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 根据内容id查询图文内容
 */
public class QryContentDetailForImageTextParam extends JPostParams {
    /**
     * 内容id			是 无
     */
    public String contentId;
    /**
     * 商品id			否 按照实际的内容所属商品id 为准
     */
    public String productCode;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snsmp/cmmdtyCommunity/queryContentDetailForImageText";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
