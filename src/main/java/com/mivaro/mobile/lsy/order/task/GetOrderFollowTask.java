/*
 * Follows the status of one order item. The item number given to the constructor is sent as the
 * single pair "orderItemNo" to the order base URL plus InterfaceURL.PSC_ORDER_GET_ORDER_LOGISTICS.
 * The reply is mapped onto OrderlogisticInfoNew. A network error gives a result that carries the
 * error's message. A null or failed mapping gives a plain failed result.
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
import com.mivaro.mobile.lsy.order.bean.OrderlogisticInfoNew;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @category 订单状态跟踪TASK
 *
 */

public class GetOrderFollowTask extends PSCSuningJsonTask {
    /**
     * Fixed at construction. The value is not checked for null before it is sent.
     */
    private String orderItemNo;
    public GetOrderFollowTask(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
        // A new one-pair list is built on each call, so repeated sends never pile up duplicate
        // pairs.
        param.add(new BasicNameValuePair("orderItemNo", orderItemNo));
        return param;
    }

    @Override
    public String getUrl() {
    	// 拼接URL值
    	StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
    	buffer.append(InterfaceURL.PSC_ORDER_GET_ORDER_LOGISTICS);
        return buffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        
        // error must not be null because getMessage is called on it. The message tells the caller
        // why the call failed.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);

        SuningNetResult result;
        try {
        	OrderlogisticInfoNew bean = null;
        	// If toType throws, bean stays null and the catch below reports failure. A null return
        	// goes to the else branch, which also reports failure.
        	bean = GsonHelper.toType(response, OrderlogisticInfoNew.class);
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception e) {
            // The exception is printed and not rethrown, so callers see only an unsuccessful
            // result with no data.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
