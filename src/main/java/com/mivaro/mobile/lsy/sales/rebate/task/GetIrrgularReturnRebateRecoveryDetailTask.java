/*
 * Fetches the return rebate recovery detail for one order line from the endpoint constant in
 * InterfaceURL. The constructor stores five identifiers, and getRequestBody turns them into
 * request pairs. getUrl joins the shared base URL with the endpoint. The JSON reply is converted
 * to ReturnOrderRebateDetailsData in onNetResponse, and a network failure is turned into a
 * message-bearing result in onNetErrorResponse.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.rebate.bean.ReturnOrderRebateDetailsData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetIrrgularReturnRebateRecoveryDetailTask extends PSCSuningJsonTask {
    private String orderItemNo;
    private String storeCode;
    private String omsOrderNo;
    private String omsOrderItem;
    private String accountSerialNo; // 采购金额流水号

    /**
     * The first parameter is accountSerialNo, not orderItemNo, so the parameter order differs from
     * the field order. Callers passing five positional strings must follow this signature or the
     * values will be sent under the wrong keys.
     */
    public GetIrrgularReturnRebateRecoveryDetailTask(String accountSerialNo,String orderItemNo, String storeCode,String omsOrderNo,String omsOrderItem) {
        this.orderItemNo = orderItemNo;
        this.storeCode = storeCode;
        this.omsOrderNo = omsOrderNo;
        this.omsOrderItem = omsOrderItem;
        this.accountSerialNo = accountSerialNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Every field is added as a pair even when it is null. Nothing here drops empty values.
        params.add(new BasicNameValuePair("accountSerialNo", accountSerialNo));// 采购金额流水号
        params.add(new BasicNameValuePair("orderItemNo", orderItemNo));
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("omsOrderNo", omsOrderNo));
        params.add(new BasicNameValuePair("omsOrderItem", omsOrderItem));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append(InterfaceURL.PSC_REBATE_GET_IRREGULAR_REBATE_RECOVERY_DETAIL);
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The base handler sees the error first. The result then wraps the error's message so the
        // caller can show it.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        BasicNetResult result = null;
        try {
            // A null bean and any exception raised while converting both end in a failure result
            // with no data. Only a non-null bean is returned as success with the bean attached.
            ReturnOrderRebateDetailsData beanData = GsonHelper.toType(jsonObject, ReturnOrderRebateDetailsData.class);
            result = null == beanData ? new BasicNetResult(false) :
                    new BasicNetResult(true, beanData);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
