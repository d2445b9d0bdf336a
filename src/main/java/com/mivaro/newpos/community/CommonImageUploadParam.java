/*
 * Describes a POST image upload request sent to the Configs.httpDjHead host at the
 * uploadUIMGImage.do action, carrying a bucket name and a file name in public fields.
 */
package com.mivaro.newpos.community;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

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
