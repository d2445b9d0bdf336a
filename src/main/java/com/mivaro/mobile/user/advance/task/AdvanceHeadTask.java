/*
 * Fetches the advance-payment header from the getPreDepositHeader endpoint with an empty body,
 * parses the reply into AdvanceHeaderResponseBean and marks it successful only when its code is
 * "000000". The presenter routes the result to getAdvanceHeadSuccess, noData or
 * getAdvanceHeadFail.
 */
package com.mivaro.mobile.user.advance.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.advance.bean.AdvanceHeaderResponseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdvanceHeadTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairList = new ArrayList<>();
        return pairList;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_COLLECTION_URL)
                .append("preDeposit/getPreDepositHeader.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors give a failed result with no bean; the presenter then calls
        // getAdvanceHeadFail with the result's error message.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult netResult;
        try {
            AdvanceHeaderResponseBean advanceResponseBean = new GsonBuilder().create().fromJson(jsonObject.toString(), AdvanceHeaderResponseBean.class);
            // Any code other than "000000", including a missing code, produces a failed result
            // that still carries the bean.
            if (advanceResponseBean != null && TextUtils.equals(advanceResponseBean.getCode(), "000000")) {
                netResult = new BasicNetResult(true, advanceResponseBean);
            } else {
                netResult = new BasicNetResult(false, advanceResponseBean);
            }
        } catch (Exception e) {
            // Parse exceptions are only printed, so callers see nothing but a failed result.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
