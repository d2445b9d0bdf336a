/*
 * Submits a new follow record to a fixed endpoint under the base URL, sending the caller's
 * parameter list unchanged as the request body. The JSON reply is converted to the response bean
 * with the JSON helper. A non-null bean yields a successful result holding it, whatever status the
 * bean itself carries. A null bean, an exception during conversion or a network error each yield
 * an unsuccessful result. The presenter then decides success by checking the bean's data.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.AddFollowRecordResp;

import java.util.List;

import org.json.JSONObject;

public class AddFollowRecordTask extends PSCSuningJsonTask {
    private List<NameValuePair> requestParams;

    public AddFollowRecordTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/customer/addFollowRecord.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error object goes only to the base class; the returned result is built from the flag
        // alone.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonStr) {
        super.onNetResponse(jsonStr);
        BasicNetResult netResult;
        try {
            AddFollowRecordResp bean = GsonHelper.toType(jsonStr, AddFollowRecordResp.class);
            if (bean == null) {
                netResult = new BasicNetResult(false, bean);
            } else {
                netResult = new BasicNetResult(true, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        // This task returns 1 here, while every other task in this package returns 0.
        return 1;
    }
}
