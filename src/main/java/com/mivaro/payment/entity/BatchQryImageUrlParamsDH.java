/*
 * A request with no fields of its own that sends a main-picture lookup to DHConfig.DH_HOST_YMG at
 * a service path, with isJson returning true.
 */
package com.mivaro.payment.entity;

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
