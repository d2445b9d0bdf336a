/*
 * Guest login request to srcmf/login/lsy/visitorLogin.tk, typed with ReqVisitorLoginResp. It takes
 * no arguments and keeps the base class's request body.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqVisitorLoginResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

/**
 * Description  游客登录
 */
public class ReqVisitorLoginTask extends LsySuningJsonTask<ReqVisitorLoginResp> {

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "srcmf/login/lsy/visitorLogin.tk";
    }

}
