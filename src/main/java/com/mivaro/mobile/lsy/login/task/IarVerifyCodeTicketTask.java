/*
 * Requests a verification-code ticket for a user name by posting only that name to
 * ids/iarVerifyCodeTicket on the passport base URL. No response handler is declared here, and the
 * reply type is given only as the IarVerifyCodeTicketResp type argument.
 */
package com.mivaro.mobile.lsy.login.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.lsy.login.bean.IarVerifyCodeTicketResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：获取验证码票据
 */
public class IarVerifyCodeTicketTask extends LsyBaseSuningJsonTask<IarVerifyCodeTicketResp> {
    private String username;

    public IarVerifyCodeTicketTask(String name) {
        username = name;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The name is added even when null or empty, unlike NeedVerifyCodeTask, which leaves
        // username out in that case.
        params.add(new BasicNameValuePair("username", username));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/iarVerifyCodeTicket";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
