/*
 * Describes the keyword search for express companies. The name given at construction is sent as
 * the single expressName parameter to the search-by-name address. The reply is parsed into
 * ExpressSearchRespBean. A code of "000000" gives a successful result holding the bean. Network
 * errors, parse exceptions, a null bean or any other code give an unsuccessful result without
 * data. SearchExpressListPresenter reads that result and passes the bean's list on to the search
 * screen.
 */
package com.mivaro.mobile.user.chooseexpress.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.chooseexpress.bean.ExpressSearchRespBean;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 搜索快递列表的Task
 *
 */
public class SearchExpressTask extends PSCSuningJsonTask {

    /**
     * Set once in the constructor and read when the request body is built; it holds whatever
     * string the caller passed.
     */
    private String expressName;

    public SearchExpressTask(String expressName) {
        this.expressName = expressName;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The only parameter, sent under the key expressName.
        params.add(new BasicNameValuePair("expressName", expressName));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_REBATE_GET_COMPANYS_BY_NAME;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // This has the same shape as a rejected reply, so the presenter cannot tell a network
        // error from a bad code.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            ExpressSearchRespBean resultBean = GsonHelper.toType(response, ExpressSearchRespBean.class);
            if (resultBean == null) {
                return new BasicNetResult(false);
            }
            // Only this exact code counts as success; a null code also fails, since
            // TextUtils.equals accepts null.
            if (TextUtils.equals(resultBean.getCode(), "000000")) {
                return new BasicNetResult(true, resultBean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Exceptions from parsing are logged with their stack trace and turned into a failed
            // result.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
