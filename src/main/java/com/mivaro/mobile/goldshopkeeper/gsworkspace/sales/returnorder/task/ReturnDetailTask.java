/*
 * A signed JSON task that fetches one refund order's detail by its order code. The URL, method and
 * body overrides describe the request. onNetResponse and onNetErrorResponse turn the reply into a
 * result whose success flag and data the presenter checks. The order code is fixed at construction
 * and sent as the only parameter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean.GSReturnOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 退款单详情
 */

public class ReturnDetailTask extends SignedJsonTask {
    private String orderCode;

    public ReturnDetailTask(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        SuningNetResult netResult;
        try {
            // A successful bean becomes a success result carrying the bean, which the presenter
            // reads back through getData. An unsuccessful bean becomes a result with its message,
            // and a null bean or any parse exception becomes a plain failure.
            GSReturnOrderDetailBean bean = GsonHelper.toType(jsonObject, GSReturnOrderDetailBean.class);
            if (bean != null) {
                if (bean.isSuccess()) {
                    netResult = new BasicNetResult(true, bean);
                } else {
                    netResult = new BasicNetResult(bean.getMsg());
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors become a result carrying only the error's message.
        return new BasicNetResult(error.getMessage());
    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The detail path is appended to the environment's base API URL.
        return new StringBuffer(EnvConfig.bossApiSrcskfUrl).append("/sale/refund/getRefundDetail.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("orderCode", orderCode));
        return nameValuePairs;
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // The raw response is cast to JSONObject, so any other type throws ClassCastException
        // here.
        return handleResponse((JSONObject) o);
    }

}
