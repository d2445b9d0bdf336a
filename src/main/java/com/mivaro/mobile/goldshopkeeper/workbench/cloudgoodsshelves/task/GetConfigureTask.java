/*
 * Sends a GET to whatever URL the caller passes in and maps the reply to ConfigureBean, with no
 * parameters sent.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.ConfigureBean;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GetConfigureTask extends LsySuningJsonTask<ConfigureBean> {
    private String url;

    public GetConfigureTask(String url) {
        this.url = url;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new empty list is built on each call, so the base task gets a body list rather than
        // null.
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
