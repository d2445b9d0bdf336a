/*
 * Confirms receipt for an order by sending an order number and a comma-joined string of order item
 * numbers to the endpoint named by InterfaceURL.PSC_ORDER_CONFIRM. Both values are captured in the
 * constructor and read again when the body is built. The reply is judged only by its code field.
 * "000000" yields a success result with no data, and anything else, including a missing code,
 * yields failure. Network errors also give a bare failure.
 */
package com.mivaro.mobile.lsy.order.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 确认收货
 */
public class ConfirmReceiptTask extends PSCSuningJsonTask {
    private String orderNo;
    private List<String> orderItemNos;

    public ConfirmReceiptTask(String orderNo, String orderItemNo, String orderLineNum,List<String> orderItemNos) {
        this.orderNo = orderLineNum;
        this.orderItemNos = orderItemNos;
    }
    //拼接订单行号,用逗号隔开
    private String joinOrderItemNos(List<String> orderItemNos) {
        // A null or empty list gives "". The first element is taken as it is, and later elements
        // are skipped only when null or empty. For example, ["A", "", "B"] gives "A,B".
        String str = "";
        if (orderItemNos != null && orderItemNos.size() > 0) {
            str = orderItemNos.get(0);
            for (int i = 1; i < orderItemNos.size(); i++) {
                if (!TextUtils.isEmpty(orderItemNos.get(i))) {
                    str += ("," + orderItemNos.get(i));
                }
            }
        }
        return str;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("orderNo", orderNo));
        nvps.add(new BasicNameValuePair("orderItemNos", joinOrderItemNos(orderItemNos)));

        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
        url.append(InterfaceURL.PSC_ORDER_CONFIRM);
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult baseResult = null;
        // optString returns "" when the code field is missing, so the comparison fails instead of
        // throwing.
        if ("000000".equals(response.optString("code"))) {
            baseResult = new BasicNetResult(true);
        } else {
            baseResult = new BasicNetResult(false);
        }
        return baseResult;
    }
}
