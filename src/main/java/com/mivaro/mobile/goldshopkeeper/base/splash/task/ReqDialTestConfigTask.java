/*
 * Requests the dial-test switch from the LSY_BOSS base address plus a fixed path; the reply is
 * parsed into DialTestConfigResp, whose data carries one switch code and value.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.base.splash.bean.DialTestConfigResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.List;

/**
 * 获取拨测开关
 */
public class ReqDialTestConfigTask extends LsyBaseSuningJsonTask<DialTestConfigResp> {

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.LSY_BOSS);
        sb.append("switch/getSwitchVO.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are sent; the body is null rather than an empty list.
        return null;
    }
}
