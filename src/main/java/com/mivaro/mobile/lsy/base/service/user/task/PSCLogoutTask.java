/*
 * Logs the user out with a GET request to the logout.tk path under the base URL, sending no
 * parameters, and turns the JSON reply into a success or failure result. Network errors come back
 * with the error's type and message. A reply counts as success only when its code field exactly
 * matches the success code. Otherwise the code and message travel back with the failure.
 */
package com.mivaro.mobile.lsy.base.service.user.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.constant.LoginRegisterConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCLogoutTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<NameValuePair>();
    }

    @Override
    public String getUrl() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(SuningUrl.PSC_SRCMF_BASE_URL);
        stringBuilder.append("logout.tk");
        return stringBuilder.toString();
    }

    // 0 = GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Keeps the error type and message so callers can tell kinds of failure apart.
        return new BasicNetResult(error.errorType, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        BasicNetResult basicNetResult;
        try {
            BaseRespBean catalogListBean = new BaseRespBean();
            // optString gives an empty string when the field is missing, and that never equals the
            // success code, so such replies take the failure branch.
            String code = result.optString(LoginRegisterConstants.RESPONSE_CODE);
            String msg = result.optString(LoginRegisterConstants.RESPONSE_MSG);
            catalogListBean.setCode(code);
            catalogListBean.setMsg(msg);
            if (TextUtils.equals(LoginRegisterConstants.REQUEST_SUCCESS_CODE, code)) {
                basicNetResult = new BasicNetResult(true);
            } else {
                basicNetResult = new BasicNetResult(false, catalogListBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This is a failure with no code or message attached. It is reached on any exception
            // in the parsing above, including a null result.
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
