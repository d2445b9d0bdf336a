/*
 * Describes a POST image upload request to the Configs.httpDjHead host at the upload.do action,
 * carrying a bucket name and a file name in public fields.
 */
package com.mivaro.newpos.community;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CommonImageUploadParam2 extends JPostParams {

    public String bucketName;
    public String name;

    public CommonImageUploadParam2(String bucketName, String name) {
        this.bucketName = bucketName;
        this.name = name;
    }

    @Override
    public String getHost() {
        return Configs.httpDjHead;
    }

    @Override
    public String getAction() {
        return "sawp/oss/image/upload.do";
    }
}
