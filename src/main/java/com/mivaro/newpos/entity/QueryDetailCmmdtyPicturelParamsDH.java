/*
 * Field-less JSON POST description that names only the host Configs.YMG_URL and a fixed picture
 * service path; the empty constructor adds no state.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryDetailCmmdtyPicturelParamsDH extends JPostParams {

    public QueryDetailCmmdtyPicturelParamsDH() {

    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "nsfbus/cmmdtyPicRsfService/getCmmdtyPictures";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
