/*
 * Fetches a customer's details from a fixed endpoint, sending the caller's parameters unchanged,
 * and sorts the reply into separately numbered results. A bean that parses and reports success
 * becomes a successful result. A parsed bean that reports failure becomes code 23 with the bean's
 * own message, and a null parse becomes code 25 with a fixed text. An exception during conversion
 * becomes code 26 with the exception's message, and a network error becomes code 22 with a fixed
 * text. Callers can therefore tell these cases apart by code.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;

import java.util.List;

import org.json.JSONObject;

/**
 * Describe：获取顾客信息 Task
 */
public class CustomerInfoDetailsTask extends PSCSuningJsonTask {
    private List<NameValuePair> requestParams;

    public CustomerInfoDetailsTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/customer/queryCustomerInfo.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(22, "服务器未响应");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonStr) {
        super.onNetResponse(jsonStr);
        BasicNetResult netResult;
        try {
            CustomerInfoResp bean = GsonHelper.toType(jsonStr, CustomerInfoResp.class);
            // isSuccess is only called after the null check. A null bean skips both earlier
            // branches and lands on the code-25 result.
            if (bean != null && bean.isSuccess()) {
                netResult = new BasicNetResult(true, bean);
            } else if (bean != null) {
                netResult = new BasicNetResult(23, bean.getMsg());
            } else {
                netResult = new BasicNetResult(25, "服务器返回结果解析为空");
            }
        } catch (Exception e) {
            // The message comes from the exception itself, so its wording depends on whatever
            // failed inside the JSON helper.
            netResult = new BasicNetResult(26, e.getMessage());
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
