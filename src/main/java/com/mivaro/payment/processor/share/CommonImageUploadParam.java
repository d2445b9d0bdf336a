/*
 * Describes the image upload request: the shared host from Configs plus a fixed action path,
 * carrying the bucket name and the server-side file name given at construction.
 */
package com.mivaro.payment.processor.share;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 公用请求：图片上传接口
 */
public class CommonImageUploadParam extends JPostParams {

    public String bucketName;

    public String name;

    public CommonImageUploadParam(String bucketName, String name) {
        this.bucketName = bucketName;
        this.name = name;
    }

    @Override
    public String getHost() {
        return Configs.httpDjHead;
    }

    @Override
    public String getAction() {
        return "sawp/oss/image/uploadUIMGImage.do";
    }
}
