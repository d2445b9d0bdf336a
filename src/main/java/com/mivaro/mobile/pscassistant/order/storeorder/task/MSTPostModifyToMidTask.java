/*
 * Updates the hoped-for arrival time of one order line. setParams supplies the order item and the
 * new time. getRequestBody then reads the b2b order and item codes from that item, sends them with
 * the time, and logs the list. The response is mapped onto SubmitResultBean: a non-null bean is
 * success, and every other outcome, including a transport error, is a failure without a message.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SubmitResultBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTPostModifyToMidTask extends PSCSuningJsonTask {
    /**
     * Null until setParams runs; getRequestBody calls its getters directly, so building the body
     * before setParams throws a NullPointerException.
     */
    private OrderItemBean orderItem;
    private String hopeArriveTime;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // Both codes are read from the item when the body is built, so changes made to the item
        // after setParams still reach the request.
        list.add(new BasicNameValuePair("b2bOrderCode", orderItem.getB2bOrderCode()));
        list.add(new BasicNameValuePair("b2bOrderItemCode", orderItem.getB2bOrderItemCode()));
        list.add(new BasicNameValuePair("hopeArriveTime", hopeArriveTime));
        // Logged at error level so the codes and time that were sent show up in the log.
        SuningLog.e("MSTPostModifyToMidTask", "getRequestBody: " + list);
        return list;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        stringBuffer.append("order/sale/updateHopeArriveTime.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    public void setParams(OrderItemBean orderItem, String hopeArriveTime) {
        this.orderItem = orderItem;
        this.hopeArriveTime = hopeArriveTime;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningLog.e("MSTPostModifyToMidTask", "onNetResponse: " + jsonObject);
        BasicNetResult result = null;
        try {
            SubmitResultBean bean = GsonHelper.toType(jsonObject, SubmitResultBean.class);
            // Only the presence of a mapped bean is checked, not the server's code, so an error
            // reply that still maps counts as success.
            result = bean != null ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            // A mapping exception prints its stack trace and ends as a plain failure.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

}
