/*
 * Request parameters for an image upload that carry a name and a file string, built on JPostParams
 * with host, action and isJson overridden, isJson returning true.
 */
package com.mivaro.newpos.entity.returnwarn;

import com.mivaro.framework.okhttp.params.JPostParams;

public class ImageOssUploadParam extends JPostParams {

    public String name;
    public String file;

    @Override
    public String getHost() {
        return "";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
