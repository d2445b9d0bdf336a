/*
 * Loads the user's current withhold setting with a parameterless GET and parses the JSON reply
 * into a WithHoldSettingResponseBean. The presenter accepts that bean only when its code is
 * "000000" and calls loadError otherwise. Network, parse and server-code failures therefore all
 * end in the same error screen.
 */
package com.mivaro.mobile.user.withhold.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.withhold.bean.WithHoldSettingResponseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetWithHoldSettingTask extends PSCSuningJsonTask {


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_RECEIPT_URL + InterfaceURL.PSC_WITHHOLD_SETTING;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult netResult;
        try {
            WithHoldSettingResponseBean data = GsonHelper.toType(jsonObject, WithHoldSettingResponseBean.class);
            if (data != null) {
                netResult = new BasicNetResult(true, data);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    // 0 = GET
    @Override
    public int getMethod() {
        return 0;
    }
}
