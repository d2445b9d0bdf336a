/*
 * Describes a GET request whose response is parsed as RNAddressResp. The URL is built from the
 * configured mini program base URL and app id plus a fixed Android suffix, and the body is empty.
 */
package com.mivaro.mobile.lsy.reactnative.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.reactnative.bean.RNAddressResp;

import java.util.ArrayList;
import java.util.List;

public class GetRnDownLoadAddressTask extends LsySuningJsonTask<RNAddressResp> {
    @Override
    public List<NameValuePair> getRequestBody() {
        // An empty list means the request carries no parameters.
        List<NameValuePair> body = new ArrayList<>();
        return body;
    }

    @Override
    public String getUrl() {
        // No separator is inserted, so with base URL B and app id A the result is
        // "BinfoNew_A__android-1.2.4.htm"; B must supply any trailing slash.
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.MINI_PROGRAM_BASE_URL);
        sb.append("infoNew_");
        sb.append(SuningUrl.MINI_PROGRAM_APP_ID);
        sb.append("__android-1.2.4.htm");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
