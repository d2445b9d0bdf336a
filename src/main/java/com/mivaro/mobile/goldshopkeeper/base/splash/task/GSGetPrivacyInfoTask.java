/*
 * Builds the request that asks the server for privacy-agreement update information. It sends the
 * locally stored agreement version as currentVersion, and the reply is parsed into
 * GSPrivacyInfoReq.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.task;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.base.splash.bean.GSPrivacyInfoReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.constant.ProtocolConstant;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

public class GSGetPrivacyInfoTask extends LsySuningJsonTask<GSPrivacyInfoReq> {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        // Falls back to V000 when no version is stored under the key, so currentVersion is always
        // present in the body.
        String protocolVersion = SuningSP.getInstance().getPreferencesVal(ProtocolConstant.getProtocolVersionSpKey(), "V000");
        requestBody.add(new BasicNameValuePair("currentVersion", protocolVersion));
        return requestBody;
    }

    @Override
    public String getUrl() {

        StringBuffer url = new StringBuffer();
        url.append(SuningUrl.PSC_SRCMF_BASE_URL);
        url.append("srcmf/personal/getPrivacyUpdateInfo.tk");
        return url.toString();

    }

    @Override
    public int getMethod() {
        // Same method code 0 as ReqDialTestConfigTask.
        return 0;
    }
}
