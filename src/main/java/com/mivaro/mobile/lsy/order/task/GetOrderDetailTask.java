/*
 * Loads the details of one order. The constructor stores two order numbers, getRequestBody sends
 * them as "orderNo" and "omsOrderNo" to the order base URL plus
 * InterfaceURL.PSC_ORDER_GET_ORDER_DETAIL, and onNetResponse maps the reply onto
 * MiningSalesOrderDeatils. A network error yields a result that carries the error's message. A
 * null or failed mapping yields a plain failed result.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**  
 * @Description: 查询订单明细
 */
public class GetOrderDetailTask extends PSCSuningJsonTask {
    /**
     * Both numbers are fixed at construction. No setter can change them afterwards.
     */
    private String orderNo;
    private String omsOrderNo;

    public GetOrderDetailTask(String orderNo, String omsOrderNo, boolean haveVersionAuthority) {
        this.orderNo = orderNo;
        this.omsOrderNo = omsOrderNo;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
        // Both pairs are always sent, even when one value is null, and a new list is built on each
        // call.
        param.add(new BasicNameValuePair("orderNo", orderNo));
        param.add(new BasicNameValuePair("omsOrderNo", omsOrderNo));
        return param;
    }

    @Override
    public String getUrl() {
        // 拼接URL值
        StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
        buffer.append(InterfaceURL.PSC_ORDER_GET_ORDER_DETAIL);
        return buffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Calls getMessage on error, so error must not be null. The message is passed on so
        // callers can show why the call failed.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);

        SuningNetResult result;
        try {
            // A null bean, or an exception while mapping, gives a failed result with no data. The
            // exception is printed and not rethrown.
            MiningSalesOrderDeatils bean = GsonHelper.toType(response, MiningSalesOrderDeatils.class);
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
