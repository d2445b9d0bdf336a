/*
 * Tells the server to drop the current store, sending no body parameters. It reads the reply's
 * "code" field directly from the JSON instead of mapping the reply to a bean. Only "000000" gives
 * a successful result, and that result carries no data. Any other code is wrapped with its message
 * in a BaseRespBean and returned as the data of a failed result.
 */
package com.mivaro.mobile.user.personcenter.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 退出当前门店任务
 */
public class PSCExitCurrentStoreTask extends PSCSuningJsonTask {

    public PSCExitCurrentStoreTask() {}

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL).append("user/dropCurrentStore.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        try {
            // optString returns an empty string when the key is missing, so a reply without a code
            // goes to the failure branch with an empty code.
            String code = response.optString("code");
            if("000000".equals(code)){
                netResult = new BasicNetResult(true);
            }else {
                String msg = response.optString("msg");
                BaseRespBean bean = new BaseRespBean();
                bean.setCode(code);
                bean.setMsg(msg);
                netResult = new BasicNetResult(false,bean);
            }
        } catch (Exception e) {
            // A null response throws on optString and ends here as a failure with no bean.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
