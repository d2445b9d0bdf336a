/*
 * Describes the request for the full express company list: a request with no parameters to the
 * company-list address. The JSON reply is parsed with GsonHelper into ExpressRespBean. Only a body
 * whose code equals "000000" becomes a successful result carrying the bean. Network errors,
 * unparsable bodies, a null bean and any other code all yield an unsuccessful BasicNetResult with
 * no data.
 */
package com.mivaro.mobile.user.chooseexpress.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.chooseexpress.bean.ExpressRespBean;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取快递列表的Task
 *
 */
public class ChooseExpressTask extends PSCSuningJsonTask {

    @Override
    public int getMethod() {
        // Returns the method code PSCSuningJsonTask expects; SearchExpressTask returns the same
        // value.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The list address takes no parameters, so an empty, non-null list is returned.
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_REBATE_GET_COMPANYS;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // An error result carries no data, so callers only see isSuccess return false.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            ExpressRespBean resultBean = GsonHelper.toType(response, ExpressRespBean.class);
            if (resultBean == null) {
                return new BasicNetResult(false);
            }
            // TextUtils.equals accepts a null code, which then falls to the failure branch.
            if (TextUtils.equals(resultBean.getCode(), "000000")) {
                return new BasicNetResult(true, resultBean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any parse or mapping exception is caught, so a malformed body ends as a failed
            // result instead of a crash.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
