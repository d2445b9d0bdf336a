/*
 * Fetches repayment information for an order, optionally narrowed to one order item, and unwraps
 * the server envelope. Code 000000 gives the data part; any other code gives the server's message.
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
import com.mivaro.mobile.lsy.order.bean.OrderRepayInfoRes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCGetRepayInfoTask extends PSCSuningJsonTask {

    private String b2bOrderItemNo;
    private String b2bOrderNo;

    /**
     * Takes the order number first and the item number second, the reverse of the field order
     * above.
     */
    public PSCGetRepayInfoTask(String b2bOrderNo, String b2bOrderItemNo) {
        this.b2bOrderItemNo = b2bOrderItemNo;
        this.b2bOrderNo = b2bOrderNo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList();
        nameValuePairs.add(new BasicNameValuePair("b2bOrderNo", b2bOrderNo));
        // With no item number the parameter is left out entirely. An empty string is still sent.
        if (null != b2bOrderItemNo) {
            nameValuePairs.add(new BasicNameValuePair("b2bOrderItemNo", b2bOrderItemNo));
        }

        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL + "pay/getGoRepayInfo.tk");
        return stringBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            OrderRepayInfoRes obj = GsonHelper.toType(jsonObject, OrderRepayInfoRes.class);
            if (obj != null) {
                if ("000000".equals(obj.getCode())) {
                    // On success the result carries only obj.data, not the whole envelope.
                    return new BasicNetResult(true, obj.data);
                } else {
                    // Any other code gives a result built from the server message, with no data.
                    return new BasicNetResult(obj.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null mappings and parse exceptions end up here.
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Method code 0, as in the other pay-information tasks.
        return 0;
    }

}
