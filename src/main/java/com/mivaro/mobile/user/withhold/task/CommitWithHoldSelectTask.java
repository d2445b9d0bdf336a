/*
 * Posts the user's chosen withhold setting to the server and wraps the reply in a BaseRespBean.
 * The two constructor values are held unchanged and sent as the withholdSetType and
 * withholdSetConfig form parameters. The presenter then reads the bean's code to choose between
 * success and failure.
 */
package com.mivaro.mobile.user.withhold.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommitWithHoldSelectTask extends PSCSuningJsonTask {
    private String withHoldSetType;
    private String withHoldSetConfig;

    /**
     * Values are stored exactly as given and read only when the request body is built, so a null
     * argument reaches the name-value pair as null.
     */
    public CommitWithHoldSelectTask(String withHoldSetType, String withHoldSetConfig) {
        this.withHoldSetType = withHoldSetType;
        this.withHoldSetConfig = withHoldSetConfig;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("withholdSetType", withHoldSetType));
        nvps.add(new BasicNameValuePair("withholdSetConfig", withHoldSetConfig));
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_RECEIPT_URL + InterfaceURL.PSC_COMMIT_WITHHOLD_SELECT;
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
            BaseRespBean data = GsonHelper.toType(jsonObject, BaseRespBean.class);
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

    // 1 = POST
    @Override
    public int getMethod() {
        return 1;
    }
}
