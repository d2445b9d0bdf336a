/*
 * GET request parameters whose host is Configs.YMG_URL and whose action is the fixed
 * getOssUploadAuth path; the class adds no fields of its own.
 */
package com.mivaro.newpos.entity.returnwarn;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

public class GetOssUploadAuthParam extends JGetParams {
    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "chime-web/retrieveOrderRsfService/getOssUploadAuth";
    }
}
