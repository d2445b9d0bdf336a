/*
 * Holds two public strings, uploadUrl and ossPath, and has no methods.
 */
package com.mivaro.newpos.entity.returnwarn;

public class GetOssUploadAuthBean {
    public String uploadUrl;
    public String ossPath;
}
