/*
 * JSON POST request descriptor aimed at the DHConfig.DH_HOST_YMG host and a picture-by-location
 * service path. It declares no body fields of its own.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;

public class BatchQryImageUrlParamsDH extends JPostParams {
    @Override
    public String getHost() {
        return DHConfig.DH_HOST_YMG;
    }

    @Override
    public String getAction() {
        return "nsfbus/cmmdtyPicRsfService/getCmmdtyMainPictureByLocation";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
